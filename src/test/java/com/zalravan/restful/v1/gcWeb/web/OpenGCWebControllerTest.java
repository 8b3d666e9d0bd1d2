/*
 * Exercises the public site endpoints, which take no token: banners, a page of information items,
 * an item's detail, and the footer. Setup inserts two banners, three information items and one
 * footer, each with its own update_date. The dates are chosen so that newest-first matches
 * insertion order. A second test checks the error codes for a bad page size and for a missing or
 * unknown id.
 */
package com.zalravan.restful.v1.gcWeb.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.hamcrest.Matchers.contains;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

public class OpenGCWebControllerTest extends WebTestBase {

	@Before
	public void rows() {
		clear("gc_web_banner", "gc_web_info", "gc_web_footer");
		jdbc.update("INSERT INTO gc_web_banner (id, picture, link, update_date) VALUES ('t-o4-b1', 'p1.jpg', 'l1', '2030-01-02'), ('t-o4-b2', 'p2.jpg', 'l2', '2030-01-01')");
		// Dates run i1 > i2 > i3. With pageSize 2, page 2 holds only i3, while total still counts
		// all 3.
		jdbc.update("INSERT INTO gc_web_info (id, title, content, update_date) VALUES ('t-o4-i1', '新闻一', 'c1', '2030-01-03'), "
				+ "('t-o4-i2', '新闻二', 'c2', '2030-01-02'), ('t-o4-i3', '新闻三', 'c3', '2030-01-01')");
		jdbc.update("INSERT INTO gc_web_footer (id, content, update_date) VALUES ('t-o4-f1', '底部', '2030-01-01')");
	}

	@Test
	public void theSiteShowsBannersAPageOfInformationItsDetailAndTheFooter() throws Exception {
		mvc.perform(get("/api/v1/open/gc/banner")).andExpect(jsonPath("$.rc").value(0)).andExpect(jsonPath("$.data.length()").value(2))
				.andExpect(jsonPath("$.data[0].picture").value("p1.jpg")).andExpect(jsonPath("$.data[0].link").value("l1"));
		mvc.perform(get("/api/v1/open/gc/page").param("pageNo", "2").param("pageSize", "2"))
				.andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.data[*].id", contains("t-o4-i3"))).andExpect(jsonPath("$.data[0].title").value("新闻三"));
		mvc.perform(get("/api/v1/open/gc/detail").param("id", "t-o4-i2")).andExpect(jsonPath("$.data.id").value("t-o4-i2"))
				.andExpect(jsonPath("$.data.title").value("新闻二")).andExpect(jsonPath("$.data.content").value("c2"));
		mvc.perform(get("/api/v1/open/gc/footer")).andExpect(jsonPath("$.rc").value(0)).andExpect(jsonPath("$.data.content").value("底部"));
		// The footer is soft-deleted with del_flag '1'. The call still succeeds with rc 0 but
		// returns no data.
		jdbc.update("UPDATE gc_web_footer SET del_flag = '1' WHERE id = 't-o4-f1'");
		mvc.perform(get("/api/v1/open/gc/footer")).andExpect(jsonPath("$.rc").value(0)).andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	public void aBadPageSizeOrAMissingOrUnknownIdIsRefused() throws Exception {
		// A pageSize of 0 is rejected with code 1002.
		mvc.perform(get("/api/v1/open/gc/page").param("pageSize", "0")).andExpect(jsonPath("$.rc").value(1002));
		// A missing id gives code 1001, while an unknown id gives the not-found message instead.
		mvc.perform(get("/api/v1/open/gc/detail")).andExpect(jsonPath("$.rc").value(1001)).andExpect(jsonPath("$.msg").value("ID不能为空"));
		mvc.perform(get("/api/v1/open/gc/detail").param("id", "t-o4-none")).andExpect(jsonPath("$.msg").value("信息不存在"));
	}

}
