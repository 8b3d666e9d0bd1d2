/*
 * Runs an export-certificate application for a member's dog through the dog API: country list,
 * eligibility check, price, submit, video and listing, followed by the refusals. The submit takes
 * the country by its English name, and the listing shows the Chinese one. The listing's
 * applyChannel comes from the member's login_type. A second application for the same dog is
 * refused, and once review_state is 1 the video can no longer be changed.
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
 * D5: export pedigree certificate.
 */
public class RestDogPedigreeCertifiedExportControllerTest extends WebTestBase {

	private static final String URL = "/api/v1/dog/dogexport";

	@Before
	public void rows() {
		user("t-d5", "t-d5", "secret", "2", null, "t-d5-token");
		clear("member", "dog", "payment_charging_item", "sys_country");
		jdbc.update("DELETE FROM dog_pedigree_certified_export WHERE payment_member_code = 'T700'");
		jdbc.update("DELETE FROM payment_cart WHERE member_code = 'T700'");
		jdbc.update("INSERT INTO member (id, member_code, name, user_id, member_end_date, login_type) "
				+ "VALUES ('t-m7', 'T700', '出口人', 't-d5', DATE_ADD(NOW(), INTERVAL 1 YEAR), 'app')");
		jdbc.update("INSERT INTO payment_charging_item (id, name, short_name, price) VALUES "
				+ "('t-i5', '出口证书', 'dog_pedigree_certified_export@export', '500')");
		jdbc.update("INSERT INTO sys_country (id, country_cn, country_en) VALUES ('t-c1', '测试国', 'T-LAND'), ('t-c2', '另一国', 'T-OTHER')");
		// t-e1 is fit for export; t-e2 has no pedigree certificate number and t-e3 belongs to
		// T999, each setting up one refusal.
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, member_code, dog_owner) VALUES "
				+ "('t-e1', 'T-CKU-E1', 'T700', '出口人'), ('t-e2', NULL, 'T700', '出口人'), ('t-e3', 'T-CKU-E3', 'T999', '别人')");
	}

	/**
	 * exportDestination is fixed, while dogId, the country and the receiver vary per call.
	 */
	private ResultActions submit(String dogId, String country, String exporter) throws Exception {
		return mvc.perform(post(URL).param("token", "t-d5-token").content("{\"dogId\":\"" + dogId + "\",\"exportCountry\":\""
				+ country + "\",\"exporter\":\"" + exporter + "\",\"exportDestination\":\"Somewhere 1\"}"));
	}

	@Test
	public void aMemberExportsHisDogAndAddsAVideo() throws Exception {
		mvc.perform(get(URL + "/countryList").param("token", "t-d5-token"))
				.andExpect(jsonPath("$.data.countryList[?(@.id == 't-c1')].countryCn").value("测试国"));
		mvc.perform(get(URL + "/validateBusiness").param("dogId", "t-e1").param("token", "t-d5-token"))
				.andExpect(jsonPath("$.rc").value(0));
		mvc.perform(get(URL + "/getPrice").param("dogId", "t-e1").param("token", "t-d5-token"))
				.andExpect(jsonPath("$.data.price").value("500.00"));
		submit("t-e1", "T-LAND", "Mr Receiver").andExpect(jsonPath("$.rc").value(0));
		String id = str("SELECT id FROM dog_pedigree_certified_export WHERE payment_member_code = 'T700'");
		// The application id serves as the video's businessCode.
		mvc.perform(post(URL + "/editvod").param("token", "t-d5-token")
				.content("{\"businessCode\":\"" + id + "\",\"vodName\":\"/v/1.mp4\"}")).andExpect(jsonPath("$.rc").value(0));
		mvc.perform(get(URL).param("token", "t-d5-token"))
				.andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.list[0].exportCountryCn").value("测试国"))
				.andExpect(jsonPath("$.list[0].reviewState").value("待缴费"))
				.andExpect(jsonPath("$.list[0].vodUrl").value("/v/1.mp4"))
				.andExpect(jsonPath("$.list[0].applyChannel").value("app"));
		// The first application is still stored, so applying again for t-e1 is refused.
		submit("t-e1", "T-LAND", "Mr Receiver").andExpect(jsonPath("$.msg").value("该犬只已申请出口证书"));
		// With review_state set to 1 directly in the table, the video change is refused.
		jdbc.update("UPDATE dog_pedigree_certified_export SET review_state = '1' WHERE id = ?", id);
		mvc.perform(post(URL + "/editvod").param("token", "t-d5-token")
				.content("{\"businessCode\":\"" + id + "\",\"vodName\":\"/v/2.mp4\"}"))
				.andExpect(jsonPath("$.msg").value("出口证书申请已审核通过，不能修改视频"));
	}

	@Test
	public void emptyFieldsUnknownCountriesAndUnfitDogsAreRefused() throws Exception {
		submit("t-e1", "", "x").andExpect(jsonPath("$.msg").value("请选择出口国家"));
		submit("t-e1", "T-LAND", "").andExpect(jsonPath("$.msg").value("请填写接收人"));
		submit("t-e1", "T-NOWHERE", "x").andExpect(jsonPath("$.msg").value("出口国家有误"));
		submit("t-e2", "T-LAND", "x").andExpect(jsonPath("$.msg").value("该犬只没有血统证书号"));
		submit("t-e3", "T-LAND", "x").andExpect(jsonPath("$.msg").value("该犬只不属于当前会员"));
		// An empty vodName is refused even with an unknown businessCode.
		mvc.perform(post(URL + "/editvod").param("token", "t-d5-token").content("{\"businessCode\":\"t-x\",\"vodName\":\"\"}"))
				.andExpect(jsonPath("$.msg").value("视频和业务编号不能为空"));
		// A NULL end date counts as no valid membership. No dogId is sent, yet the membership
		// refusal is what comes back.
		jdbc.update("UPDATE member SET member_end_date = NULL WHERE id = 't-m7'");
		mvc.perform(get(URL + "/validateBusiness").param("token", "t-d5-token")).andExpect(jsonPath("$.msg").value("该业务仅限有效会员办理"));
		// None of the refused submits stored an application.
		assertEquals(0, count("SELECT COUNT(*) FROM dog_pedigree_certified_export WHERE payment_member_code = 'T700'"));
	}

}
