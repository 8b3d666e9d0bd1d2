/*
 * Signs a partner user in through the club login and checks the colour-mark lookup by breed code.
 * The breed's dog_color text is split into mark codes, which keep their stored order and are
 * answered with the matching dog_color_mark rows. A breed with no colours, an unknown breed or an
 * empty code gets the whole mark list instead.
 */
package com.zalravan.partner.club.web;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItems;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

/**
 * D9: colour marks a breed may have, for a signed-in partner club.
 */
public class ClubDogColorMarkControllerTest extends WebTestBase {

	private static final String URL = "/partner/dog/dogColorMark/getByDogBreed";

	@Before
	public void rows() {
		user("t-d9", "t-d9", "secret", "3", null, null);
		clear("dog_type", "dog_color_mark", "sys_org");
		// The club row ties the org to user t-d9 and has an end date a year ahead, so the club is
		// current when t-d9 signs in.
		jdbc.update("INSERT INTO sys_org (id, name, user_id, end_date) VALUES ('t-club', '测试俱乐部', 't-d9', DATE_ADD(NOW(), INTERVAL 1 YEAR))");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, dog_color) VALUES ('t-bt1', 'T01', 'TC2, TC1,TX'), ('t-bt2', 'T02', '')");
		jdbc.update("INSERT INTO dog_color_mark (id, dog_color_mark_code, dog_color_mark_cn) VALUES "
				+ "('t-c1', 'TC1', '组1-黑'), ('t-c2', 'TC2', '组1-白'), ('t-c3', 'TC3', '组2-黄')");
	}

	@Test
	public void aBreedOffersItsOwnColoursInItsOrderAndOtherwiseAll() throws Exception {
		MockHttpSession session = (MockHttpSession) mvc.perform(post("/partner/login").param("username", "t-d9")
				.param("password", "secret")).andExpect(redirectedUrl("/partner/tree")).andReturn().getRequest().getSession();
		mvc.perform(get(URL).session(session).param("dogBreedCode", "T01"))
				.andExpect(jsonPath("$[*].dogColorMarkCode", contains("TC2", "TC1")));
		for (String breed : new String[] { "T02", "T-UNKNOWN", "" }) {
			// hasItems only requires the three test marks to be present, so other marks held by
			// the table do not break the check.
			mvc.perform(get(URL).session(session).param("dogBreedCode", breed))
					.andExpect(jsonPath("$[*].dogColorMarkCode", hasItems("TC1", "TC2", "TC3")));
		}
	}
}
