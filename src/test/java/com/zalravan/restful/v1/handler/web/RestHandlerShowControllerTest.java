/*
 * Covers the handler event list and the examiner list. Events whose end_time has passed or that
 * are soft-deleted are left out. The rest come latest start first, and canRegister depends on a
 * registration deadline still ahead. Examiners are the groomer_show_referee rows whose ids appear
 * in some handler event's comma-separated referee column.
 */
package com.zalravan.restful.v1.handler.web;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

/**
 * H1: the handler events still open and the examiners of handler events.
 */
public class RestHandlerShowControllerTest extends WebTestBase {

	@Before
	public void rows() {
		jdbc.update("DELETE FROM handler_show WHERE id LIKE 't-hs%'");
		jdbc.update("DELETE FROM groomer_show_referee WHERE id LIKE 't-hr%'");
		// The deadline 2098-12-01 is still ahead, so hs1 can be registered for.
		jdbc.update("INSERT INTO handler_show (id, show_code, start_time, end_time, register_end_time, test_level, referee) "
				+ "VALUES ('t-hs1', 'T-HS1', '2099-01-01', '2099-01-02', '2098-12-01 18:00', 'C', 't-hr1')");
		// Without a register_end_time, canRegister is false. The referee list has a space after
		// its comma and names the absent t-hr9; t-hr2 must still be found.
		jdbc.update("INSERT INTO handler_show (id, show_code, start_time, end_time, test_level, referee) "
				+ "VALUES ('t-hs2', 'T-HS2', '2099-02-01', '2099-02-02', 'none', 't-hr9, t-hr2')");
		// hs3 ended in 2000, so it is excluded from the list and from the expected total.
		jdbc.update("INSERT INTO handler_show (id, show_code, start_time, end_time) VALUES ('t-hs3', 'T-HS3', '2000-01-01', '2000-01-02')");
		jdbc.update("INSERT INTO groomer_show_referee (id, referee_name_cn, referee_name_en) VALUES ('t-hr1', '审查员一', 'EXAMINER ONE')");
		jdbc.update("INSERT INTO groomer_show_referee (id, referee_name_cn) VALUES ('t-hr2', '审查员二')");
		// No handler event names t-hr3, so it must not be listed as an examiner.
		jdbc.update("INSERT INTO groomer_show_referee (id, referee_name_cn) VALUES ('t-hr3', '美容裁判')");
	}

	@Test
	public void openEventsComeLatestFirstAndEndedOnesAreLeftOut() throws Exception {
		// The expected total is counted with the same filter, so rows outside the fixture do not
		// break the check.
		int open = count("SELECT COUNT(*) FROM handler_show WHERE del_flag = '0' AND (end_time IS NULL OR end_time >= NOW())");
		mvc.perform(get("/api/v1/handler/handlerShow").param("pageSize", "2"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.total").value(open))
				.andExpect(jsonPath("$.list[0].id").value("t-hs2"))
				.andExpect(jsonPath("$.list[0].testLevel").value(""))
				.andExpect(jsonPath("$.list[0].canRegister").value(false))
				.andExpect(jsonPath("$.list[1].showCode").value("T-HS1"))
				.andExpect(jsonPath("$.list[1].registerEndTime").value("2098-12-01 18:00"))
				.andExpect(jsonPath("$.list[1].canRegister").value(true));
		// With pageSize 1, page 2 is the second-latest open event, hs1.
		mvc.perform(get("/api/v1/handler/handlerShow").param("pageNo", "2").param("pageSize", "1"))
				.andExpect(jsonPath("$.list[0].id").value("t-hs1"));
	}

	@Test
	public void aPageBelowOneOrNotANumberIsRefused() throws Exception {
		// Both a pageNo below one and a non-numeric pageSize give code 1002.
		mvc.perform(get("/api/v1/handler/handlerShow").param("pageNo", "0"))
				.andExpect(jsonPath("$.rc").value(1002));
		mvc.perform(get("/api/v1/handler/handlerShow").param("pageSize", "ten"))
				.andExpect(jsonPath("$.rc").value(1002));
	}

	@Test
	public void examinersAreTheRefereesNamedByHandlerEvents() throws Exception {
		mvc.perform(get("/api/v1/handler/examiner/list"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.list[*].id", hasItem("t-hr1")))
				.andExpect(jsonPath("$.list[*].id", hasItem("t-hr2")))
				.andExpect(jsonPath("$.list[*].id", not(hasItem("t-hr3"))))
				.andExpect(jsonPath("$.list[?(@.id == 't-hr1')].refereeNameEn").value("EXAMINER ONE"));
	}

}
