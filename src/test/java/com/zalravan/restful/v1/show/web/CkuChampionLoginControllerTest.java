/*
 * Seeds one dog with its breed, member and kennel rows, plus four champion logins, then checks the
 * v1, v2 and open listings, the ranking and the app routes. t-l1 is a passed type-1 login from
 * 2025 and t-l2 a passed type-5 login from 2026. t-l3 is a type-1 login from 2026 with review
 * state 0, and t-l4 a passed login for another certificate that has no dog row. The expected
 * results put the newest login first, count all matches in the total whatever the page, and have
 * the app routes keep only review state 1.
 */
package com.zalravan.restful.v1.show.web;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

/**
 * Champion login display (v1, v2 and open) against show_champion_login joined with dog, breed, member and kennel.
 */
public class CkuChampionLoginControllerTest extends WebTestBase {

	@Before
	public void rows() {
		clear("show_champion_login", "dog", "dog_type", "member", "kennel");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, dog_owner, dog_breed, member_code, dna_pay_state) "
				+ "VALUES ('t-d1', 'T-CKU-1', 'Rex', '张三', 't-b', 't-m1', '1')");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name, breed_en_name) VALUES ('t-b', 't-b', '测试犬', 'Test Dog')");
		jdbc.update("INSERT INTO member (id, member_code, name) VALUES ('t-m1', 't-m1', '张三')");
		jdbc.update("INSERT INTO kennel (id, member_code, name) VALUES ('t-k1', 't-m1', '测试犬舍')");
		login("t-l1", "T-CKU-1", "1", "1", "CH-1", "2025-03-01 10:00:00");
		login("t-l2", "T-CKU-1", "5", "1", "SCH-1", "2026-03-01 10:00:00");
		login("t-l3", "T-CKU-1", "1", "0", "CH-2", "2026-04-01 10:00:00");
		login("t-l4", "T-CKU-2", "1", "1", "CH-3", "2026-05-01 10:00:00");
	}

	/**
	 * Review state '1' is what the app routes treat as passed, and create_date sets both the
	 * listing order and the ranking year.
	 */
	private void login(String id, String pedigree, String type, String review, String code, String date) {
		jdbc.update("INSERT INTO show_champion_login (id, pedigree_certified, login_type, review_state, login_code, create_date) "
				+ "VALUES (?, ?, ?, ?, ?, ?)", id, pedigree, type, review, code, date);
	}

	@Test
	public void v1ListsLoginsOfADogWithItsBreedOwnerAndKennel() throws Exception {
		// All three logins of T-CKU-1 come back whatever their review state, newest first. Breed,
		// member and kennel names are joined through dog_breed and member_code.
		mvc.perform(get("/cku/v1/shows/championLogin/getChampionLogin").param("pedigreeCertifiedCode", "T-CKU-1"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.total").value(3))
				.andExpect(jsonPath("$.data[*].loginCode", contains("CH-2", "SCH-1", "CH-1")))
				.andExpect(jsonPath("$.data[0].breedCnName").value("测试犬"))
				.andExpect(jsonPath("$.data[0].memberName").value("张三"))
				.andExpect(jsonPath("$.data[0].kennelName").value("测试犬舍"));
	}

	@Test
	public void pagesByPageNumberWhileTotalCountsAll() throws Exception {
		// With page size 2, page 2 holds only the third and oldest login, CH-1, while the total
		// stays 3.
		mvc.perform(get("/cku/v2/shows/championLogin/getChampionLogin").param("pedigreeCertifiedCode", "T-CKU-1")
				.param("pageNo", "2").param("pageSize", "2"))
				.andExpect(jsonPath("$.total").value(3))
				.andExpect(jsonPath("$.data[*].loginCode", contains("CH-1")));
	}

	@Test
	public void aPageNumberBelowOneIsRefused() throws Exception {
		mvc.perform(get("/cku/v1/shows/championLogin/championLogin").param("pageNo", "0").param("pageSize", "2"))
				.andExpect(jsonPath("$.rc").value(1002));
	}

	@Test
	public void rankingFiltersByTypeAndYear() throws Exception {
		// Type 5 in 2026 finds SCH-1 from 2026-03-01. The same type in 2025 finds nothing for this
		// dog, because its only 2025 login is type 1.
		mvc.perform(get("/cku/v2/shows/championLogin/championLogin").param("loginType", "5").param("annual", "2026"))
				.andExpect(jsonPath("$.data[?(@.pedigreeCertified == 'T-CKU-1')].loginCode", contains("SCH-1")));
		mvc.perform(get("/cku/v1/shows/championLogin/championLogin").param("loginType", "5").param("annual", "2025"))
				.andExpect(jsonPath("$.data[?(@.pedigreeCertified == 'T-CKU-1')]").isEmpty());
	}

	@Test
	public void openListFiltersByReviewState() throws Exception {
		// reviewState 0 leaves only CH-2, the login still awaiting review.
		mvc.perform(get("/api/v1/open/championLogin/getChampionLogin").param("pedigreeCertifiedCode", "T-CKU-1")
				.param("reviewState", "0"))
				.andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.data[0].loginCode").value("CH-2"));
	}

	@Test
	public void appDetailGivesTheDogAndItsPassedLogins() throws Exception {
		// The spaces around the certificate are trimmed. CH-2 is absent because its review state
		// is 0.
		mvc.perform(get("/api/v1/open/championLogin/app/getChampionLogin").param("pedigreeCertified", " T-CKU-1 "))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data.nameEn").value("Rex"))
				.andExpect(jsonPath("$.data.dogOwner").value("张三"))
				.andExpect(jsonPath("$.data.logins[*].loginCode", contains("SCH-1", "CH-1")));
	}

	@Test
	public void appDetailRefusesABlankOrUnknownCertificate() throws Exception {
		// A blank certificate and one with no logins are both refused with rc 1001, each with its
		// own message.
		mvc.perform(get("/api/v1/open/championLogin/app/getChampionLogin").param("pedigreeCertified", ""))
				.andExpect(jsonPath("$.rc").value(1001)).andExpect(jsonPath("$.msg").value("血统证书号不能为空"));
		mvc.perform(get("/api/v1/open/championLogin/app/getChampionLogin").param("pedigreeCertified", "T-CKU-9"))
				.andExpect(jsonPath("$.rc").value(1001)).andExpect(jsonPath("$.msg").value("该犬只没有冠军登录信息"));
	}

	@Test
	public void appListDefaultsToPassedLoginsOnly() throws Exception {
		// With no review filter given, only passed type-1 logins come back, newest first. These
		// are CH-3 of T-CKU-2, listed though it has no dog row, and CH-1, with CH-2 excluded.
		mvc.perform(get("/api/v1/open/championLogin/app/getChampionLoginList").param("loginType", "1").param("pageSize", "100"))
				.andExpect(jsonPath("$.data[?(@.pedigreeCertified =~ /T-CKU-.*/)].loginCode", contains("CH-3", "CH-1")));
	}

}
