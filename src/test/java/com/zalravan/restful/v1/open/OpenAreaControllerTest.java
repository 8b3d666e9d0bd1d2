/*
 * Checks the public area lookups over sys_area. Setup adds a province with three cities, one
 * soft-deleted. Provinces come from the table, and a province's cities are its undeleted children
 * in sort order. Area 4, which the fixture does not insert, comes back as its own single city,
 * 上海市.
 */
package com.zalravan.restful.v1.open;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

public class OpenAreaControllerTest extends WebTestBase {

	@Before
	public void areas() {
		clear("sys_area");
		// The province hangs under parent '1' with type '2' and must appear in getProvince.
		jdbc.update("INSERT INTO sys_area (id, parent_id, name, sort, type) VALUES ('t-p', '1', '测试省', 1, '2')");
		jdbc.update("INSERT INTO sys_area (id, parent_id, name, sort, type) VALUES ('t-c1', 't-p', '甲市', 1, '3')");
		jdbc.update("INSERT INTO sys_area (id, parent_id, name, sort, type) VALUES ('t-c2', 't-p', '乙市', 2, '3')");
		// The deleted city is left out, so total is 2, with 甲市 before 乙市 by sort.
		jdbc.update("INSERT INTO sys_area (id, parent_id, name, sort, type, del_flag) VALUES ('t-c3', 't-p', '删市', 3, '3', '1')");
	}

	@Test
	public void provincesComeFromTheAreaTable() throws Exception {
		mvc.perform(get("/api/v1/open/area/getProvince"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.list[?(@.id == 't-p')].name").value("测试省"));
	}

	@Test
	public void citiesOfAProvinceAreItsLiveChildrenInOrder() throws Exception {
		mvc.perform(get("/api/v1/open/area/getCityByParentId/t-p"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.total").value(2))
				.andExpect(jsonPath("$.list[*].name", contains("甲市", "乙市")))
				.andExpect(jsonPath("$.list[0].parentId").value("t-p"));
	}

	@Test
	public void aMunicipalityIsItsOwnCity() throws Exception {
		// The single city returned carries parentId 4, the requested id itself.
		mvc.perform(get("/api/v1/open/area/getCityByParentId/4"))
				.andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.list[0].name").value("上海市"))
				.andExpect(jsonPath("$.list[0].parentId").value("4"));
	}

}
