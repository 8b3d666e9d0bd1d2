/*
 * Drives the semen ownership change API through MockMvc against the database. The new owner is
 * member T500 (token t-new), and the original owner is T600 (token t-origin). The new owner lists
 * the original owner's free semen, applies, and the original owner reviews. Setup builds two
 * members, an 80-priced charging item, two stud dogs and four semen rows. One semen row is already
 * used for breeding, and one belongs to the second dog. Payment is simulated by writing
 * payment_state = '2' directly.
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
 * D4: semen ownership change, applied for by the new owner and reviewed by the original owner.
 */
public class RestDogSemenChangeControllerTest extends WebTestBase {

	/**
	 * Base path: POST creates an application, PUT reviews it, and sub-paths are appended for
	 * queries.
	 */
	private static final String URL = "/api/v1/dog/dogSemenChange";

	@Before
	public void rows() {
		// The last argument is the token the requests below send; t-new acts as the applicant.
		user("t-d4n", "t-d4n", "secret", "2", null, "t-new");
		user("t-d4o", "t-d4o", "secret", "2", null, "t-origin");
		clear("member", "dog", "payment_charging_item", "dog_semen");
		jdbc.update("DELETE FROM dog_semen_change WHERE new_member_code = 'T500'");
		jdbc.update("DELETE FROM payment_cart WHERE member_code = 'T500'");
		jdbc.update("INSERT INTO member (id, member_code, name, user_id, member_end_date) VALUES "
				+ "('t-m5', 'T500', '新主人', 't-d4n', DATE_ADD(NOW(), INTERVAL 1 YEAR)), "
				+ "('t-m6', 'T600', '原主人', 't-d4o', DATE_ADD(NOW(), INTERVAL 1 YEAR))");
		jdbc.update("INSERT INTO payment_charging_item (id, name, short_name, price) VALUES ('t-i4', '精子变更', 'dog_semen_change@change', '80')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, gender, member_code) VALUES "
				+ "('t-s1', 'T-CKU-S1', 'STUD1', '1', 'T600'), ('t-s2', 'T-CKU-S2', 'STUD2', '1', 'T600')");
		// Only t-a and t-b are free semen of STUD1. t-used carries a breed code, so it counts as
		// used, and t-c belongs to STUD2.
		jdbc.update("INSERT INTO dog_semen (id, dog_id, member_code, semen_code, breed_certified_code) VALUES "
				+ "('t-a', 't-s1', 'T600', 'TJZ1', NULL), ('t-b', 't-s1', 'T600', 'TJZ2', NULL), "
				+ "('t-used', 't-s1', 'T600', 'TJZ3', 'T-BREED'), ('t-c', 't-s2', 'T600', 'TJZ4', NULL)");
	}

	/**
	 * The create flag picks POST or PUT on the same URL; the token travels as a query parameter.
	 */
	private ResultActions send(String token, boolean create, String json) throws Exception {
		return mvc.perform((create ? post(URL) : put(URL)).param("token", token).content(json));
	}

	@Test
	public void theNewOwnerAppliesAndTheOriginalOwnerAgreesAfterPayment() throws Exception {
		// Expects 2: t-a and t-b. t-used is excluded as used, and t-c belongs to another dog.
		mvc.perform(get(URL + "/getDogSemenByPedigreeCertifiedAndMemberCode").param("token", "t-new")
				.param("pedigreeCertified", "T-CKU-S1").param("memberCode", "T600"))
				.andExpect(jsonPath("$.data.dogSemenListCount").value(2));
		// The charging item price '80' comes back formatted as 80.00.
		mvc.perform(get(URL + "/getPrice").param("token", "t-new")).andExpect(jsonPath("$.data.price").value("80.00"));
		send("t-new", true, "{\"dogSemenId\":[\"t-a\",\"t-b\"]}").andExpect(jsonPath("$.rc").value(0));
		String id = str("SELECT id FROM dog_semen_change WHERE new_member_code = 'T500'");
		// Once both are in an open application, the same query offers 0 semen.
		mvc.perform(get(URL + "/getDogSemenByPedigreeCertifiedAndMemberCode").param("token", "t-new")
				.param("pedigreeCertified", "T-CKU-S1").param("memberCode", "T600"))
				.andExpect(jsonPath("$.data.dogSemenListCount").value(0));
		mvc.perform(get(URL).param("token", "t-new"))
				.andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].businessState").value("待缴费"));
		// The original owner's list shows nothing while the application is unpaid.
		mvc.perform(get(URL).param("token", "t-origin").param("type", "origin")).andExpect(jsonPath("$.total").value(0));
		send("t-origin", false, "{\"id\":\"" + id + "\",\"reviewState\":\"1\"}").andExpect(jsonPath("$.msg").value("该申请尚未缴费"));
		jdbc.update("UPDATE dog_semen_change SET payment_state = '2' WHERE id = ?", id);
		// The applicant cannot review, and the record is reported as not found for them.
		send("t-new", false, "{\"id\":\"" + id + "\",\"reviewState\":\"1\"}").andExpect(jsonPath("$.msg").value("精子变更记录不存在"));
		// Disagreeing (reviewState 2) requires a review opinion.
		send("t-origin", false, "{\"id\":\"" + id + "\",\"reviewState\":\"2\"}").andExpect(jsonPath("$.msg").value("不同意时请填写审核意见"));
		send("t-origin", false, "{\"id\":\"" + id + "\",\"reviewState\":\"1\"}").andExpect(jsonPath("$.rc").value(0));
		// A second review of the same application is refused as already reviewed.
		send("t-origin", false, "{\"id\":\"" + id + "\",\"reviewState\":\"1\"}").andExpect(jsonPath("$.msg").value("该申请已审核"));
		// After agreement the state moves to awaiting business-centre review, and semenNumber
		// counts the two semen ids.
		mvc.perform(get(URL + "/" + id).param("token", "t-origin"))
				.andExpect(jsonPath("$.data.businessState").value("待业务中心审核"))
				.andExpect(jsonPath("$.data.semenNumber").value(2));
	}

	@Test
	public void semenMustBeUnusedFreeOfOpenChangesFromOneDogAndNotTheApplicants() throws Exception {
		send("t-new", true, "{\"dogSemenId\":[]}").andExpect(jsonPath("$.msg").value("请选择要变更的冻精"));
		send("t-new", true, "{\"dogSemenId\":[\"t-none\"]}").andExpect(jsonPath("$.msg").value("冻精不存在"));
		// t-a and t-c come from different dogs, which one application does not allow.
		send("t-new", true, "{\"dogSemenId\":[\"t-a\",\"t-c\"]}").andExpect(jsonPath("$.msg").value("一次只能变更同一犬只、同一主人的冻精"));
		send("t-new", true, "{\"dogSemenId\":[\"t-used\"]}").andExpect(jsonPath("$.msg").value("冻精TJZ3已使用，不能变更"));
		// t-origin owns T600, so the semen is already in their name.
		send("t-origin", true, "{\"dogSemenId\":[\"t-a\"]}").andExpect(jsonPath("$.msg").value("冻精已在本人名下"));
		send("t-new", true, "{\"dogSemenId\":[\"t-a\"]}").andExpect(jsonPath("$.rc").value(0));
		send("t-new", true, "{\"dogSemenId\":[\"t-a\"]}").andExpect(jsonPath("$.msg").value("冻精TJZ1已有未完成的变更申请"));
		// Passing the applicant's own code T500 as the original owner is refused.
		mvc.perform(get(URL + "/getDogSemenByPedigreeCertifiedAndMemberCode").param("token", "t-new")
				.param("pedigreeCertified", "T-CKU-S1").param("memberCode", "T500"))
				.andExpect(jsonPath("$.msg").value("原主人不能是本人"));
		assertEquals(1, count("SELECT COUNT(*) FROM dog_semen_change WHERE new_member_code = 'T500'"));
	}

}
