/*
 * Calls the venue lookup endpoint with MockMvc against two fixture rows in handler_venue: t-hv1, a
 * full venue, and t-hv2, flagged deleted. rows() removes every t-hv row first, so reruns start
 * from the same data. Both lookups answer rc 0, but the deleted venue comes back without an id.
 */
package com.zalravan.cab.editor.handlervenue.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

/**
 * H2: an organiser looks a venue up by its id.
 */
public class RestHandlerVenueControllerTest extends WebTestBase {

	@Before
	public void rows() {
		jdbc.update("DELETE FROM handler_venue WHERE id LIKE 't-hv%'");
		jdbc.update("INSERT INTO handler_venue (id, venue_name, venue_address, venue_phone, venue_longitude, create_time) "
				+ "VALUES ('t-hv1', '示例体育馆', '示例路2号', '010-1', '116.4', '2024-03-05 10:20:30')");
		jdbc.update("INSERT INTO handler_venue (id, venue_name, del_flag) VALUES ('t-hv2', '已删场馆', '1')");
	}

	@Test
	public void theVenueOfTheIdIsAnswered() throws Exception {
		// venueLongitude is answered as the string 116.4, and createTime is answered only as the
		// date part of the stored datetime.
		mvc.perform(get("/api/v1/handlerVenue/handlerVenue").param("id", "t-hv1"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data.id").value("t-hv1"))
				.andExpect(jsonPath("$.data.venueName").value("示例体育馆"))
				.andExpect(jsonPath("$.data.venueLongitude").value("116.4"))
				.andExpect(jsonPath("$.data.createTime").value("2024-03-05"));
	}

	@Test
	public void aDeletedVenueGivesAnEmptyOne() throws Exception {
		mvc.perform(get("/api/v1/handlerVenue/handlerVenue").param("id", "t-hv2"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data.id").doesNotExist());
	}

}
