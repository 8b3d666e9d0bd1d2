/*
 * Looks up registration cards by code through the v2 endpoint, against three seeded cards. t-b1
 * has review_state 1 and a breeder whose kennel is seeded; t-b2 has review_state 2 and no breeder;
 * t-b3 has del_flag 1. The answer joins the breed name by breed code and the kennel name by member
 * code. It turns review state 1 into 已通过 and 2 into 未通过, and fills upperStatus from dog_activation
 * rows.
 */
package com.zalravan.restful.v2.dog.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.zalravan.test.WebTestBase;

/**
 * D6: birth certificate lookup by registration card code.
 */
public class CkuDogBirthCertificateControllerV2Test extends WebTestBase {

	@Before
	public void rows() {
		// dog_activation is cleared as well because one test inserts an activation row.
		clear("dog_birth_certificate", "dog_activation", "dog_type", "kennel");
		// Breed code T01 and kennel member code T800 are the keys the cards' dog_breed and
		// breeder_member_code point to.
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name) VALUES ('t-bt', 'T01', '金毛寻回猎犬')");
		jdbc.update("INSERT INTO kennel (id, member_code, name) VALUES ('t-k', 'T800', '八号犬舍')");
		jdbc.update("INSERT INTO dog_birth_certificate (id, birth_cer_reg_code, dog_breed, dog_birthday, review_state, "
				+ "breeder_member_code, create_date) VALUES ('t-b1', 'T-BC-1', 'T01', DATE_SUB(NOW(), INTERVAL 2 MONTH), '1', 'T800', NOW()), "
				+ "('t-b2', 'T-BC-2', 'T01', DATE_SUB(NOW(), INTERVAL 2 MONTH), '2', NULL, NOW())");
		// With del_flag 1 this card must be answered as if it did not exist.
		jdbc.update("INSERT INTO dog_birth_certificate (id, birth_cer_reg_code, dog_birthday, review_state, create_date, del_flag) "
				+ "VALUES ('t-b3', 'T-BC-3', NOW(), '1', NOW(), '1')");
	}

	private ResultActions lookUp(String code) throws Exception {
		return mvc.perform(get("/cku/v2/dog/birthcertificate").param("birthCerRegCode", code));
	}

	@Test
	public void aCardIsFoundWithItsBreedKennelAndStates() throws Exception {
		// upperStatus is the empty string while no activation row names this card.
		lookUp("T-BC-1").andExpect(jsonPath("$.data.id").value("t-b1"))
				.andExpect(jsonPath("$.data.dogBreedName").value("金毛寻回猎犬"))
				.andExpect(jsonPath("$.data.kennelName").value("八号犬舍"))
				.andExpect(jsonPath("$.data.businessState").value("已通过"))
				.andExpect(jsonPath("$.data.upperStatus").value(""));
		// An activation row for T-BC-1 with state 1 turns upperStatus into 已上架 on the next lookup.
		jdbc.update("INSERT INTO dog_activation (id, birth_code, type, state, review_state, create_date) "
				+ "VALUES ('t-a1', 'T-BC-1', '1', '1', '1', NOW())");
		lookUp("T-BC-1").andExpect(jsonPath("$.data.upperStatus").value("已上架"));
		lookUp("T-BC-2").andExpect(jsonPath("$.data.businessState").value("未通过"));
	}

	@Test
	public void aBlankUnknownOrDeletedCodeIsRefused() throws Exception {
		// A blank code is refused with rc 1001 before any lookup.
		lookUp("").andExpect(jsonPath("$.rc").value(1001)).andExpect(jsonPath("$.msg").value("登记卡编号不能为空"));
		lookUp("T-NONE").andExpect(jsonPath("$.msg").value("登记卡不存在"));
		// A deleted card gets the same message as an unknown code.
		lookUp("T-BC-3").andExpect(jsonPath("$.msg").value("登记卡不存在"));
	}

}
