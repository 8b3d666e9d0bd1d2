/*
 * Exercises the open organisation endpoints with five sys_org rows in one province, two sys_office
 * rows and one sys_area row, all cleared and reseeded before each test. The org rows differ in
 * visibility flag, review state, type and site list. The expected results show that only visible,
 * approved organisations are listed, paged with a total and filtered by type, site and name. They
 * also show that type and site codes are turned into labels, and that the province and office
 * lists include the seeded entries.
 */
package com.zalravan.restful.v1.open;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

public class OpenOrgControllerTest extends WebTestBase {

	@Before
	public void rows() {
		clear("sys_org", "sys_office", "sys_area");
		String insert = "INSERT INTO sys_org (id, name, org_type, province, city, org_site, visible_flag, shen_he_state, "
				+ "address, street, tel, create_date) VALUES ";
		// t-o2-hidden has visible_flag 0 and t-o2-new has shen_he_state 0, and the expected totals
		// and names leave both out. That leaves three qualifying organisations, two of them
		// hospitals.
		jdbc.update(insert + "('t-o2-a', '甲医院', 'hospital', '测省', '测市', '1,2', '1', '1', '甲路1号', NULL, '111', '2020-01-01'), "
				+ "('t-o2-b', '乙俱乐部', 'club', '测省', NULL, '1', '1', '1', NULL, '乙街', '222', '2020-01-02'), "
				+ "('t-o2-c', '丙医院', 'hospital', '测省', NULL, '2', '1', '1', NULL, NULL, '333', '2020-01-03'), "
				+ "('t-o2-hidden', '隐医院', 'hospital', '测省', NULL, '1', '0', '1', NULL, NULL, NULL, '2020-01-04'), "
				+ "('t-o2-new', '新医院', 'hospital', '测省', NULL, '1', '1', '0', NULL, NULL, NULL, '2020-01-05')");
		// Only t-o2-agency carries a data_permission, and the office list is expected to show it
		// but not t-o2-dept.
		jdbc.update("INSERT INTO sys_office (id, data_permission, create_date) VALUES "
				+ "('t-o2-agency', '{\"dog_breed_certified\":[\"A\"]}', '2020-01-01'), ('t-o2-dept', NULL, '2020-01-02')");
		jdbc.update("INSERT INTO sys_area (id, parent_id, name, sort, type) VALUES ('t-o2-p', '1', '测省', 1, '2')");
	}

	@Test
	public void visibleApprovedOrganisationsAreListedByPageWithTheirTotal() throws Exception {
		// Two visible, approved hospitals remain, so total is 2 while a page size of 1 returns
		// only 甲医院, the earlier-created one. Its site list '1,2' becomes 'CKU,CKUMC', hospital
		// becomes its label, and the province and city are joined into one string.
		mvc.perform(get("/api/v1/open/org/list").param("orgType", "hospital").param("province", "测省")
				.param("pageNo", "1").param("pageSize", "1"))
				.andExpect(jsonPath("$.rc").value(0)).andExpect(jsonPath("$.total").value(2))
				.andExpect(jsonPath("$.data[0].name").value("甲医院"))
				.andExpect(jsonPath("$.data[0].orgType").value("合作医院"))
				.andExpect(jsonPath("$.data[0].orgSite").value("CKU,CKUMC"))
				.andExpect(jsonPath("$.data[0].province").value("测省测市"))
				.andExpect(jsonPath("$.data[0].address").value("甲路1号"));
		// Site 2 matches 甲医院 ('1,2') and 丙医院 ('2'), so the total stays 2 and page 2 of size 1
		// holds 丙医院.
		mvc.perform(get("/api/v1/open/org/list").param("orgType", "hospital").param("province", "测省")
				.param("orgSite", "2").param("pageNo", "2").param("pageSize", "1"))
				.andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.data[0].name").value("丙医院"));
		// Without a type filter, site 1 matches 甲医院 and 乙俱乐部. The hidden and unapproved hospitals
		// also list site 1 but are still left out.
		mvc.perform(get("/api/v1/open/org/list").param("province", "测省").param("orgSite", "1"))
				.andExpect(jsonPath("$.total").value(2))
				.andExpect(jsonPath("$.data[*].name", contains("甲医院", "乙俱乐部")));
	}

	@Test
	public void theAppListFiltersByNameAndFallsBackToTheStreet() throws Exception {
		// The name filter matches part of a name. 乙俱乐部 has no address, so its street is shown in
		// the address field, and its club type shows as 地方俱乐部.
		mvc.perform(get("/api/v1/open/org/orgList").param("province", "测省").param("name", "俱乐"))
				.andExpect(jsonPath("$.data[*].name", contains("乙俱乐部")))
				.andExpect(jsonPath("$.data[0].address").value("乙街"))
				.andExpect(jsonPath("$.data[0].orgType").value("地方俱乐部"));
		mvc.perform(get("/api/v1/open/org/orgList").param("province", "测省").param("orgType", "hospital"))
				.andExpect(jsonPath("$.data[*].name", contains("甲医院", "丙医院")));
	}

	@Test
	public void provincesAndAgenciesAreListed() throws Exception {
		// The province list is read from sys_area, and the seeded area is expected with its name
		// also used as its value.
		mvc.perform(get("/api/v1/open/org/getProvinceList"))
				.andExpect(jsonPath("$.data[?(@.name == '测省')].value", contains("测省")));
		mvc.perform(get("/api/v1/open/org/office/list"))
				.andExpect(jsonPath("$.data[?(@.id =~ /t-o2-.*/)].id", containsInAnyOrder("t-o2-agency")));
	}

}
