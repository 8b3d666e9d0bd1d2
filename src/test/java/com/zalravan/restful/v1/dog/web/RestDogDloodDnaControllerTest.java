/*
 * Covers blood-sample and DNA retention for a member's dog: a check by chip or certificate number,
 * a dog detail, and a submit that puts the business into the payment cart. Each charging item's
 * short name pairs a business table with a mode. The test expects the cart row to carry that table
 * and the item's price. Submits are refused for a bad retention way, a missing or unknown org, an
 * unknown or foreign dog, a dog over one year without analysis, an expired membership, or a dog
 * that already has a record.
 */
package com.zalravan.restful.v1.dog.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.zalravan.test.WebTestBase;

/**
 * D2: blood-sample / DNA retention: check, dog detail, submit.
 */
public class RestDogDloodDnaControllerTest extends WebTestBase {

	@Before
	public void rows() {
		user("t-d2", "t-d2", "secret", "2", null, "t-d2-token");
		clear("member", "dog", "dog_type", "sys_org", "payment_charging_item");
		jdbc.update("DELETE FROM payment_cart WHERE member_code = 'T300'");
		jdbc.update("DELETE FROM dog_blood_save WHERE payment_member_code = 'T300'");
		jdbc.update("DELETE FROM dog_dna_archive WHERE payment_member_code = 'T300'");
		jdbc.update("INSERT INTO member (id, member_code, name, user_id, member_end_date) "
				+ "VALUES ('t-m3', 'T300', '王五', 't-d2', DATE_ADD(NOW(), INTERVAL 1 YEAR))");
		jdbc.update("INSERT INTO sys_org (id, name) VALUES ('t-h', '测试医院')");
		jdbc.update("INSERT INTO payment_charging_item (id, name, short_name, price) VALUES "
				+ "('t-i0', '血样留存', 'dog_blood_save@bloodSave', '100'), ('t-i1', 'DNA位点分析', 'dog_dna_archive@dnaArchive', '300')");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name) VALUES ('t-bt', 'T01', '金毛寻回猎犬')");
		// t-young is three months old and t-old three years old, on either side of the one-year
		// limit; t-notmine belongs to T999.
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, identification_flag, name_en, gender, dog_breed, member_code, "
				+ "birthdate, create_date) VALUES ('t-young', 'T-CKU-Y', 'T-CHIP-Y', 'YOUNG', '2', 'T01', 'T300', "
				+ "DATE_SUB(NOW(), INTERVAL 3 MONTH), NOW())");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, member_code, birthdate, create_date) "
				+ "VALUES ('t-old', 'T-CKU-O', 'T300', DATE_SUB(NOW(), INTERVAL 3 YEAR), NOW())");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, member_code, create_date) VALUES ('t-notmine', 'T-CKU-N', 'T999', NOW())");
	}

	/**
	 * The tests send way 0, which fills dog_blood_save, and way 1, which fills dog_dna_archive;
	 * way 2 is refused.
	 */
	private ResultActions submit(String code, String way, String hospital) throws Exception {
		return mvc.perform(post("/api/v1/dog/dogDloodDna").param("token", "t-d2-token").content(
				"{\"pedigreeCertifiedCode\":\"" + code + "\",\"hospitalCode\":\"" + hospital + "\",\"dnaSaveWay\":\"" + way + "\"}"));
	}

	@Test
	public void theOwnerChecksSeesTheDogAndSubmitsABloodSampleIntoTheCart() throws Exception {
		// The check finds the dog by its chip number. mine is true because T300 is the token's
		// member, and dogDloodDna is false before any submit.
		mvc.perform(get("/api/v1/dog/dogDloodDna").param("keyword", "T-CHIP-Y").param("token", "t-d2-token"))
				.andExpect(jsonPath("$.data.mine").value(true)).andExpect(jsonPath("$.data.dogDloodDna").value(false));
		mvc.perform(get("/api/v1/dog/dogDloodDna/detail").param("keyword", "T-CKU-Y").param("token", "t-d2-token"))
				.andExpect(jsonPath("$.data.nameEn").value("YOUNG"))
				.andExpect(jsonPath("$.data.dogBreedCnName").value("金毛寻回猎犬"));
		// The cart id is read from $.data of the submit answer and then used to find the cart row.
		String cartId = com.jayway.jsonpath.JsonPath.read(submit("T-CKU-Y", "0", "t-h")
				.andExpect(jsonPath("$.rc").value(0)).andReturn().getResponse().getContentAsString(), "$.data");
		assertEquals("dog_blood_save,100", str("SELECT CONCAT(business_table, ',', price) FROM payment_cart WHERE id = ?", cartId));
		// The sample row keeps the certificate number, the chosen org and payment_state 1.
		assertEquals("T-CKU-Y,t-h,1", str("SELECT CONCAT(pedigree_certified, ',', org_id, ',', payment_state) "
				+ "FROM dog_blood_save WHERE payment_member_code = 'T300'"));
		mvc.perform(get("/api/v1/dog/dogDloodDna").param("keyword", "T-CKU-Y").param("token", "t-d2-token"))
				.andExpect(jsonPath("$.data.dogDloodDna").value(true));
		// Once a blood record exists, a DNA analysis submit for the same dog is refused as well.
		submit("T-CKU-Y", "1", "t-h").andExpect(jsonPath("$.msg").value("该犬只已有DNA留存业务记录"));
	}

	@Test
	public void aDogOverOneYearNeedsDnaAnalysis() throws Exception {
		submit("T-CKU-O", "0", "t-h").andExpect(jsonPath("$.msg").value("犬只年龄已超过1岁，DNA留存方式必须为位点分析"));
		// The archive row is keyed on the dog id t-old and takes the analysis price of 300.
		submit("T-CKU-O", "1", "t-h").andExpect(jsonPath("$.rc").value(0));
		assertEquals("t-old,300", str("SELECT CONCAT(dog_id, ',', price) FROM dog_dna_archive "
				+ "WHERE payment_member_code = 'T300'"));
	}

	@Test
	public void aBadWayHospitalDogOrOwnerIsRefused() throws Exception {
		submit("T-CKU-Y", "2", "t-h").andExpect(jsonPath("$.msg").value("请选择DNA留存方式"));
		submit("T-CKU-Y", "0", "").andExpect(jsonPath("$.msg").value("请选择合作机构"));
		submit("T-CKU-Y", "0", "t-none").andExpect(jsonPath("$.msg").value("合作机构不存在"));
		submit("T-NONE", "0", "t-h").andExpect(jsonPath("$.msg").value("证书号或芯片号不正确"));
		submit("T-CKU-N", "1", "t-h").andExpect(jsonPath("$.msg").value("该犬只不属于当前会员"));
		// Ending the membership yesterday makes the otherwise valid first submit fail.
		jdbc.update("UPDATE member SET member_end_date = DATE_SUB(NOW(), INTERVAL 1 DAY) WHERE id = 't-m3'");
		submit("T-CKU-Y", "0", "t-h").andExpect(jsonPath("$.msg").value("该业务仅限有效会员办理"));
	}

}
