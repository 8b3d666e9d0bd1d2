/*
 * Reads the public list of grooming events and checks their order and display fields. The list is
 * latest start_time first, test_level 'none' is shown as empty, and canRegister follows whether
 * register_end_time has passed. Soft-deleted events are omitted.
 */
package com.zalravan.restful.v1.groomer.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

/**
 * G2: the list of grooming events a member can sign up for.
 */
public class RestGroomerShowControllerTest extends WebTestBase {

	@Before
	public void rows() {
		jdbc.update("DELETE FROM groomer_show WHERE id LIKE 't-gs%'");
		// This event's registration deadline lies ahead, so canRegister is true.
		jdbc.update("INSERT INTO groomer_show (id, show_code, show_name, start_time, register_end_time, test_level, fee) "
				+ "VALUES ('t-gs1', 'T-GS1', '美容师考试', '2099-06-06', '2099-06-01 10:00', 'none', '300.00')");
		// This deadline passed in 2020, so canRegister is false.
		jdbc.update("INSERT INTO groomer_show (id, show_code, show_name, start_time, register_end_time, test_level) "
				+ "VALUES ('t-gs2', 'T-GS2', '美容比赛', '2099-05-05', '2020-01-01 10:00', 'A/B/C')");
		// gs3 has the latest start of all three but del_flag '1', so list[0] is still gs1.
		jdbc.update("INSERT INTO groomer_show (id, show_code, start_time, del_flag) VALUES ('t-gs3', 'T-GS3', '2099-07-07', '1')");
	}

	@Test
	public void eventsAreListedLatestFirstWithTheirRegistrationStateWhateverTheRequestOrders() throws Exception {
		// Sorting by show_code DESC would put T-GS2 first. The expected gs1-then-gs2 order shows
		// the orderBy value, stray quote included, is ignored, and rc stays 0.
		mvc.perform(get("/api/v1/groomer/groomerShow").param("pageNo", "1").param("pageSize", "2")
				.param("orderBy", "a.show_code DESC'"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.list[0].id").value("t-gs1"))
				.andExpect(jsonPath("$.list[0].showCode").value("T-GS1"))
				.andExpect(jsonPath("$.list[0].fee").value("300.00"))
				.andExpect(jsonPath("$.list[0].testLevel").value(""))
				.andExpect(jsonPath("$.list[0].registerEndTime").value("2099-06-01 10:00"))
				.andExpect(jsonPath("$.list[0].canRegister").value(true))
				.andExpect(jsonPath("$.list[1].testLevel").value("A/B/C"))
				.andExpect(jsonPath("$.list[1].canRegister").value(false));
	}

}
