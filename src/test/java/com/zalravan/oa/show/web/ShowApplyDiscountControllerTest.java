/*
 * Calls the discount initialisation endpoint for a main show and checks the show_apply_discount
 * rows it writes. Setup gives main show t-m5 two discount shows and one without, gives main show
 * t-m6 none, and adds eight entries, of which four meet every condition. The endpoint numbers
 * those four in creation order within one cycle and reports how many records it wrote, so a second
 * run writes none.
 */
package com.zalravan.oa.show.web;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

/**
 * Show-entry discount initialisation: cycle records for the qualifying paid entries of a main show.
 */
public class ShowApplyDiscountControllerTest extends WebTestBase {

	private MockHttpSession session;

	@Before
	public void rows() throws Exception {
		clear("show_child", "show_apply", "dog", "dog_owner_change");
		jdbc.update("DELETE FROM show_apply_discount WHERE show_main_id LIKE 't-%'");
		// is_discount '0' marks a discount show, as t-m6, whose only show has '1', is refused.
		child("t-c1", "T-D1", "t-m5", "0");
		child("t-c2", "T-D2", "t-m5", "0");
		child("t-c3", "T-D3", "t-m5", "1");
		child("t-c4", "T-N1", "t-m6", "1");
		// t-dog2 has a reviewed owner change, unlike t-dog1.
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, member_code) VALUES ('t-dog1', 'T-PD1', 't-mem1'), "
				+ "('t-dog2', 'T-PD2', 't-mem2')");
		jdbc.update("INSERT INTO dog_owner_change (id, dog_id, review_state, review_time) VALUES ('t-oc1', 't-dog2', '1', '2023-01-01')");
		for (int i = 1; i <= 4; i++) {
			// t-a1 to t-a4 are paid ('2') and enter all three shows, including both discount ones.
			// They are dated one day apart, which fixes their order.
			apply("t-a" + i, "T-PD1", "T-D1,T-D2,T-D3", "5,6,7", "2", "2026-01-0" + i);
		}
		// Each of t-a5 to t-a8 differs from those in one point and gets no record. t-a5 enters
		// only one discount show, t-a6 has age group 4, t-a7's dog had an owner change, and t-a8
		// is unpaid ('1').
		apply("t-a5", "T-PD1", "T-D1,T-D3", "5,6", "2", "2026-01-05");
		apply("t-a6", "T-PD1", "T-D1,T-D2", "4,5", "2", "2026-01-06");
		apply("t-a7", "T-PD2", "T-D1,T-D2", "5,5", "2", "2026-01-07");
		apply("t-a8", "T-PD1", "T-D1,T-D2", "5,5", "1", "2026-01-08");
		session = staff("t-staff", "");
	}

	private void child(String id, String code, String main, String discount) {
		jdbc.update("INSERT INTO show_child (id, show_code, main_show_id, is_discount) VALUES (?, ?, ?, ?)", id, code, main, discount);
	}

	/**
	 * Every entry belongs to main show t-m5 and owner t-mem1, and uses its id as its running
	 * number.
	 */
	private void apply(String id, String pedigree, String codes, String groups, String paid, String date) {
		jdbc.update("INSERT INTO show_apply (id, main_show_id, show_code, age_group, pedigree_certified, dog_owner_member_code, "
				+ "payment_state, running_number, create_date) VALUES (?, 't-m5', ?, ?, ?, 't-mem1', ?, ?, ?)", id, codes, groups,
				pedigree, paid, id, date);
	}

	@Test
	public void qualifyingEntriesGetNumberedCycleRecordsAndTheFourthIsDiscounted() throws Exception {
		// The response has rc 0 and a message reporting 4 records written.
		mvc.perform(get("/a/temp/showApplyDiscount/initialize").param("mainShowId", "t-m5").session(session))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data").value("初始化成功4条满减记录！"));
		// Sign numbers 1 to 4 follow creation order. The fourth entry gets is_discount '0', while
		// the first three get '1'.
		assertThat(jdbc.queryForList("SELECT CONCAT(show_apply_id, ':', cycle_sign_no, ':', is_discount) FROM show_apply_discount "
				+ "WHERE show_main_id = 't-m5' ORDER BY cycle_sign_no", String.class),
				contains("t-a1:1:1", "t-a2:2:1", "t-a3:3:1", "t-a4:4:0"));
		// All four records share one cycle_sign.
		assertEquals(1, count("SELECT COUNT(DISTINCT cycle_sign) FROM show_apply_discount WHERE show_main_id = 't-m5'"));
		// Entries that already have records are skipped, so a rerun writes 0.
		mvc.perform(get("/a/temp/showApplyDiscount/initialize").param("mainShowId", "t-m5").session(session))
				.andExpect(jsonPath("$.data").value("初始化成功0条满减记录！"));
	}

	@Test
	public void aMainShowWithoutDiscountShowsIsRefused() throws Exception {
		// The response has rc 1001 and the message that the main show's shows have no discount
		// set.
		mvc.perform(get("/a/temp/showApplyDiscount/initialize").param("mainShowId", "t-m6").session(session))
				.andExpect(jsonPath("$.rc").value(1001))
				.andExpect(jsonPath("$.msg").value("该主犬展下子犬展没有设置满减优惠！"));
	}

}
