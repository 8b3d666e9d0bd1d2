/*
 * Seeds three judge certificates and two dog-group rows under T-J-1. It then checks that the list
 * returns only the certificate that is both visible and not deleted, with its groups sorted by
 * group number. T-J-2 is hidden by visible_flag 0 and T-J-3 by del_flag 1.
 */
package com.zalravan.restful.v1.show.web;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

public class CkuShowJudgeCertificateControllerTest extends WebTestBase {

	@Before
	public void rows() {
		clear("show_judge_certificate", "show_judge_certificate_dog_group");
		jdbc.update("INSERT INTO show_judge_certificate (id, judge_certificate, certificate_type, visible_flag) VALUES ('t-j1', 'T-J-1', '1', '1')");
		jdbc.update("INSERT INTO show_judge_certificate (id, judge_certificate, certificate_type, visible_flag) VALUES ('t-j2', 'T-J-2', '1', '0')");
		jdbc.update("INSERT INTO show_judge_certificate (id, judge_certificate, certificate_type, visible_flag, del_flag) VALUES ('t-j3', 'T-J-3', '1', '1', '1')");
		// Group 2 is inserted before group 1, so the expected order 1, 2 comes from sorting and
		// not from insertion order. Groups link to their main certificate through
		// judge_certificate_mian.
		jdbc.update("INSERT INTO show_judge_certificate_dog_group (id, judge_certificate, judge_certificate_mian, group_no) VALUES ('t-g1', 'T-J-1-G2', 'T-J-1', '2')");
		jdbc.update("INSERT INTO show_judge_certificate_dog_group (id, judge_certificate, judge_certificate_mian, group_no) VALUES ('t-g2', 'T-J-1-G1', 'T-J-1', '1')");
	}

	@Test
	public void listsOnlyVisibleLiveCertificatesWithTheirGroups() throws Exception {
		mvc.perform(get("/cku/v1/shows/showJudgeCertificate/getAll"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data[?(@.judgeCertificate =~ /T-J-.*/)].judgeCertificate", contains("T-J-1")))
				.andExpect(jsonPath("$.data[?(@.judgeCertificate == 'T-J-1')].showJudgeCertificateDogGroupList[*].groupNo",
						contains("1", "2")));
	}

}
