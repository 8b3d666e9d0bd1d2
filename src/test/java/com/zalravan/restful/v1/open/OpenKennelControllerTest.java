/*
 * Tests the public kennel list. The name filter matches Chinese or English names, only approved
 * kennels are listed, and results come newest create_date first, page by page. The owner and
 * address come from the member, and the type label comes from the dictionary. The dictionary cache
 * is cleared after inserting the fixture row, so the new label is read.
 */
package com.zalravan.restful.v1.open;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.thinkgem.jeesite.common.utils.CacheUtils;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.zalravan.test.WebTestBase;

public class OpenKennelControllerTest extends WebTestBase {

	private static final String URL = "/api/v1/open/kennel/kennelList";

	@Before
	public void rows() {
		clear("kennel", "member", "sys_dict");
		// t-k2-d is the newest but unapproved ('0'), so it is excluded. The order becomes a
		// (01-03), b (01-02), c (01-01).
		jdbc.update("INSERT INTO kennel (id, member_code, name, name_en, review_state, type, create_date) VALUES "
				+ "('t-k2-a', 't-K2', '测甲犬舍', 'Test A', '1', 'common', '2020-01-03'), "
				+ "('t-k2-b', 't-K2B', '测乙犬舍', 'Test B', '1', 'permanent', '2020-01-02'), "
				+ "('t-k2-c', 't-K2C', '测丙犬舍', 'Test C', '1', 'nodict', '2020-01-01'), "
				+ "('t-k2-d', 't-K2D', '测丁犬舍', 'Test D', '0', 'common', '2020-01-04')");
		// Only t-K2 has a member row, so kennel b's owner comes back empty.
		jdbc.update("INSERT INTO member (id, member_code, name, province, city) VALUES ('t-k2-m', 't-K2', '王五', '测省', '测市')");
		// Only 'common' is added here. 'permanent' still shows 永久犬舍, and 'nodict' falls back to
		// its raw value.
		jdbc.update("INSERT INTO sys_dict (id, value, label, type, sort) VALUES ('t-k2-dict', 'common', '普通犬舍', 'kennel_type', 1)");
		CacheUtils.remove(DictUtils.CACHE_NAME, DictUtils.CACHE_DICT_MAP);
	}

	@Test
	public void approvedKennelsAreListedWithOwnerAndTypeByPage() throws Exception {
		mvc.perform(get(URL).param("name", "测").param("pageNo", "1").param("pageSize", "2"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data[*].name", contains("测甲犬舍", "测乙犬舍")))
				.andExpect(jsonPath("$.data[0].owner").value("王五"))
				.andExpect(jsonPath("$.data[0].address").value("测省测市"))
				.andExpect(jsonPath("$.data[0].type").value("普通犬舍"))
				.andExpect(jsonPath("$.data[1].owner").value(""))
				.andExpect(jsonPath("$.data[1].type").value("永久犬舍"));
		// With pageSize 2, page 2 holds only the third kennel, c.
		mvc.perform(get(URL).param("name", "测").param("pageNo", "2").param("pageSize", "2"))
				.andExpect(jsonPath("$.data[*].name", contains("测丙犬舍")))
				.andExpect(jsonPath("$.data[0].type").value("nodict"));
	}

	@Test
	public void theNameMatchesTheEnglishNameToo() throws Exception {
		// The filter "Test B" matches only the English name_en.
		mvc.perform(get(URL).param("name", "Test B")).andExpect(jsonPath("$.data[*].name", contains("测乙犬舍")));
	}

}
