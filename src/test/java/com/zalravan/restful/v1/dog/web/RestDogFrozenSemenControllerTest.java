/*
 * Files a stud dog's frozen semen on the dog API, then checks the list, detail and edit that
 * follow, and finally the refusals. A filing creates one dog_frozen_semen row and one dog_semen
 * row per original semen code, linked by semen_batch_code, so both the count and semenNumber
 * follow the codes sent. An edit replaces that set. businessType 1 is priced from the 50 item.
 * While an unpaid filing exists for a dog, any new declaration or filing for it is refused.
 */
package com.zalravan.restful.v1.dog.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.zalravan.test.WebTestBase;

/**
 * D3: stud-dog frozen semen declaration / filing.
 */
public class RestDogFrozenSemenControllerTest extends WebTestBase {

	private static final String URL = "/api/v1/dog/dogFrozenSemen";

	@Before
	public void rows() {
		user("t-d3", "t-d3", "secret", "2", null, "t-d3-token");
		clear("member", "dog", "payment_charging_item", "dog_dna_archive", "dog_semen");
		jdbc.update("DELETE FROM dog_semen WHERE member_code = 'T400'");
		jdbc.update("DELETE FROM dog_frozen_semen WHERE member_code = 'T400'");
		jdbc.update("DELETE FROM payment_cart WHERE member_code = 'T400'");
		jdbc.update("INSERT INTO member (id, member_code, name, user_id, member_end_date) "
				+ "VALUES ('t-m4', 'T400', '赵六', 't-d3', DATE_ADD(NOW(), INTERVAL 1 YEAR))");
		jdbc.update("INSERT INTO payment_charging_item (id, name, short_name, price) VALUES "
				+ "('t-i2', '种犬申报', 'dog_frozen_semen@declare', '200'), ('t-i3', '种犬报备', 'dog_frozen_semen@file', '50')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, gender, member_code, dog_owner) VALUES "
				+ "('t-stud', 'T-CKU-S', 'STUD', '1', 'T400', '赵六'), ('t-bitch', 'T-CKU-B', 'BITCH', '2', 'T400', '赵六'), "
				+ "('t-nodna', 'T-CKU-X', 'NODNA', '1', 'T400', '赵六')");
		// Only t-stud gets a DNA archive, in paid state 2; t-nodna is male but has no archive,
		// which the DNA check refuses.
		jdbc.update("INSERT INTO dog_dna_archive (id, dog_id, payment_state) VALUES ('t-dna', 't-stud', '2')");
		// T-OLD-1 is already a registered code, so a filing that reuses it is refused.
		jdbc.update("INSERT INTO dog_semen (id, original_semen_code, member_code) VALUES ('t-used', 'T-OLD-1', 'T400')");
	}

	/**
	 * create picks POST for a new filing and PUT for an edit of an existing id.
	 */
	private ResultActions send(boolean create, String json) throws Exception {
		return mvc.perform((create ? post(URL) : put(URL)).param("token", "t-d3-token").content(json));
	}

	@Test
	public void aStudDogIsFiledWithItsSemenListedShownAndChanged() throws Exception {
		mvc.perform(get(URL + "/checkByPedigreeCertifiedCode").param("pedigreeCertifiedCode", "T-CKU-S")
				.param("businessType", "1").param("token", "t-d3-token"))
				.andExpect(jsonPath("$.data.dogId").value("t-stud")).andExpect(jsonPath("$.data.isHaveDogDna").value(true));
		mvc.perform(get(URL + "/getPrice").param("businessType", "1").param("token", "t-d3-token"))
				.andExpect(jsonPath("$.data.price").value("50.00"));
		send(true, "{\"dogId\":\"t-stud\",\"businessType\":\"1\",\"acquisitionTime\":\"2024-01-02\","
				+ "\"originalSemenCode\":[\"T-A\",\"T-B\"]}").andExpect(jsonPath("$.rc").value(0));
		String id = str("SELECT id FROM dog_frozen_semen WHERE member_code = 'T400'");
		// The two codes T-A and T-B give two dog_semen rows under the filing's batch.
		assertEquals(2, count("SELECT COUNT(*) FROM dog_semen a JOIN dog_frozen_semen f "
				+ "ON f.semen_batch_code = a.semen_batch_code WHERE f.id = ?", id));
		mvc.perform(get(URL).param("businessType", "1").param("token", "t-d3-token"))
				.andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.list[0].businessState").value("待缴费"))
				.andExpect(jsonPath("$.list[0].semenNumber").value("2"));
		// The edit sends T-A, T-C and T-D: T-B is dropped and the count becomes 3.
		send(false, "{\"id\":\"" + id + "\",\"acquisitionTime\":\"2024-01-03\",\"originalSemenCode\":[\"T-A\",\"T-C\",\"T-D\"]}")
				.andExpect(jsonPath("$.rc").value(0));
		mvc.perform(get(URL + "/" + id).param("token", "t-d3-token"))
				.andExpect(jsonPath("$.data.semenNumber").value("3"))
				.andExpect(jsonPath("$.data.dogSemenList[*].originalSemenCode").value(
						org.hamcrest.Matchers.containsInAnyOrder("T-A", "T-C", "T-D")));
		// The filing is still unpaid, so even a declaration (type 0) for the same dog is refused.
		send(true, "{\"dogId\":\"t-stud\",\"businessType\":\"0\"}")
				.andExpect(jsonPath("$.msg").value("该犬只已有未缴费的申报/报备，请先处理"));
	}

	@Test
	public void filingNeedsAMaleDogWithDnaAndNewDistinctCodesAndADate() throws Exception {
		// Each request carries a single fault, so each message names exactly one check.
		send(true, "{\"dogId\":\"t-stud\",\"businessType\":\"3\"}").andExpect(jsonPath("$.msg").value("业务类型有误"));
		send(true, "{\"dogId\":\"t-bitch\",\"businessType\":\"0\"}").andExpect(jsonPath("$.msg").value("只有公犬可以申报/报备冷冻精子"));
		send(true, "{\"dogId\":\"t-nodna\",\"businessType\":\"0\"}")
				.andExpect(jsonPath("$.msg").value("该犬只没有DNA留存记录，请先办理DNA留存"));
		String base = "{\"dogId\":\"t-stud\",\"businessType\":\"1\",";
		send(true, base + "\"acquisitionTime\":\"2024-01-02\"}").andExpect(jsonPath("$.msg").value("请填写原精子编号"));
		// A code repeated within one request is refused by name, before anything is stored.
		send(true, base + "\"acquisitionTime\":\"2024-01-02\",\"originalSemenCode\":[\"T-A\",\"T-A\"]}")
				.andExpect(jsonPath("$.msg").value("原精子编号T-A重复"));
		send(true, base + "\"acquisitionTime\":\"2024-01-02\",\"originalSemenCode\":[\"T-OLD-1\"]}")
				.andExpect(jsonPath("$.msg").value("原精子编号T-OLD-1已登记"));
		send(true, base + "\"originalSemenCode\":[\"T-A\"]}").andExpect(jsonPath("$.msg").value("请填写采集日期"));
		send(true, base + "\"acquisitionTime\":\"2999-01-01\",\"originalSemenCode\":[\"T-A\"]}")
				.andExpect(jsonPath("$.msg").value("采集日期不能晚于今天"));
		// None of the refused requests left a filing behind.
		assertEquals(0, count("SELECT COUNT(*) FROM dog_frozen_semen WHERE member_code = 'T400'"));
	}

}
