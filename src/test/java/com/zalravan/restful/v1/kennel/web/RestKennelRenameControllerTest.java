/*
 * Tests the kennel rename application. A member with an approved kennel submits new names and gets
 * back a payment cart id. The member then lists, reads and edits the unpaid application. The price
 * depends on the medal choice only on the new price path. Refusals cover missing names, names held
 * by another kennel, lapsed members, open applications and members without an approved kennel. A
 * paid application awaiting review cannot be edited, and other members cannot see it.
 */
package com.zalravan.restful.v1.kennel.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.jayway.jsonpath.JsonPath;
import com.zalravan.test.WebTestBase;

public class RestKennelRenameControllerTest extends WebTestBase {

	private static final String URL = "/api/v1/kennel/kennelrename";

	@Before
	public void rows() {
		// Earlier applications and carts are removed by their t- member codes, so the
		// open-application check starts clean.
		jdbc.update("DELETE FROM kennel_rename WHERE member_code LIKE 't-%'");
		jdbc.update("DELETE FROM payment_cart WHERE member_code LIKE 't-%'");
		clear("member", "kennel", "payment_charging_item");
		user("t-k1-user", "t-k1-user", "secret", "2", null, "t-k1-token");
		user("t-k1-late", "t-k1-late", "secret", "2", null, "t-k1-late-token");
		// t-K1 is valid for another year. t-K1L lapsed two days ago, so its submissions are
		// refused.
		jdbc.update("INSERT INTO member (id, user_id, member_code, name, member_type, member_end_date) VALUES "
				+ "('t-k1-m', 't-k1-user', 't-K1', '张三', 'professional', DATE_ADD(NOW(), INTERVAL 1 YEAR)), "
				+ "('t-k1-late-m', 't-k1-late', 't-K1L', '李四', 'basic', DATE_SUB(NOW(), INTERVAL 2 DAY))");
		// t-k1-k is t-K1's approved kennel (review_state '1'). The other kennel holds the English
		// name 'Other Kennel', which makes that name count as taken.
		jdbc.update("INSERT INTO kennel (id, member_code, name, name_en, review_state, end_time) VALUES "
				+ "('t-k1-k', 't-K1', '旧犬舍', 'Old Kennel', '1', DATE_ADD(NOW(), INTERVAL 1 YEAR)), "
				+ "('t-k1-other', 't-OTHER', '他人犬舍', 'Other Kennel', '1', NULL)");
		// Two prices: 100 for a plain rename and 150.25 for the medal variant chosen by medalFlag
		// 1.
		jdbc.update("INSERT INTO payment_charging_item (id, name, price, short_name) VALUES "
				+ "('t-k1-i', '犬舍名称变更', '100', 'kennel_rename@rename'), "
				+ "('t-k1-im', '犬舍名称变更（铜牌）', '150.25', 'kennel_rename@renameMedal')");
	}

	private ResultActions submit(String token, String body) throws Exception {
		return mvc.perform(post(URL).param("token", token).contentType("application/json").content(body));
	}

	@Test
	public void aMemberRenamesTheKennelAndFollowsTheApplication() throws Exception {
		String cartId = JsonPath.read(submit("t-k1-token", "{\"newNameCn\":\" 新犬舍 \",\"newNameEn\":\"New Kennel\","
				+ "\"fciKennel\":\"FCI New\",\"medalFlag\":\"1\"}").andExpect(jsonPath("$.rc").value(0))
				.andReturn().getResponse().getContentAsString(), "$.data");
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM kennel_rename WHERE member_code = 't-K1'");
		assertEquals("新犬舍", row.get("new_name_cn"));
		// The current kennel name is copied into original_name_cn.
		assertEquals("旧犬舍", row.get("original_name_cn"));
		// medalFlag 1 picked the medal charging item, so the price is 150.25, not 100.
		assertEquals("150.25", row.get("price"));
		assertEquals("1", row.get("payment_state"));
		String id = (String) row.get("id");
		// The cart's business_ids links back to the rename row.
		assertEquals(id, str("SELECT business_ids FROM payment_cart WHERE id = ?", cartId));

		// An unpaid application shows as awaiting payment and can still be edited.
		mvc.perform(get(URL).param("token", "t-k1-token")).andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.list[0].newNameEn").value("New Kennel"))
				.andExpect(jsonPath("$.list[0].reviewState").value("待缴费"))
				.andExpect(jsonPath("$.list[0].canEdit").value(true));
		mvc.perform(get(URL + "/" + id).param("token", "t-k1-token")).andExpect(jsonPath("$.data.medalFlag").value("1"));
		mvc.perform(get(URL + "/orderDetail").param("id", id).param("token", "t-k1-token"))
				.andExpect(jsonPath("$.data.memberName").value("张三"))
				.andExpect(jsonPath("$.data.memberType").value("professional"));
		// renameState returns the member's current application.
		mvc.perform(get(URL + "/renameState").param("token", "t-k1-token")).andExpect(jsonPath("$.data.id").value(id));

		// A PUT with the id edits an unpaid application in place.
		mvc.perform(put(URL).param("token", "t-k1-token").contentType("application/json")
				.content("{\"id\":\"" + id + "\",\"newNameCn\":\"改犬舍\",\"newNameEn\":\"Changed Kennel\"}"))
				.andExpect(jsonPath("$.rc").value(0));
		assertEquals("改犬舍", str("SELECT new_name_cn FROM kennel_rename WHERE id = ?", id));
	}

	@Test
	public void thePriceDependsOnTheMedalChoiceOnlyOnTheNewPath() throws Exception {
		// getPrice returns 100 regardless of medalFlag, while getPriceNew honours it.
		mvc.perform(get(URL + "/getPrice").param("medalFlag", "1")).andExpect(jsonPath("$.data.price").value("100"));
		mvc.perform(get(URL + "/getPriceNew").param("medalFlag", "1")).andExpect(jsonPath("$.data.price").value("150.25"));
		jdbc.update("DELETE FROM payment_charging_item WHERE id = 't-k1-im'");
		// Without the medal item, getPriceNew fails with 1001 and the not-found message.
		mvc.perform(get(URL + "/getPriceNew").param("medalFlag", "1")).andExpect(jsonPath("$.rc").value(1001))
				.andExpect(jsonPath("$.msg").value("收费项没有找到！"));
	}

	@Test
	public void aSubmissionIsRefusedForMissingNamesTakenNamesLapsedMembersAndOpenApplications() throws Exception {
		// Both names are required; an empty Chinese name alone is refused.
		submit("t-k1-token", "{\"newNameCn\":\"\",\"newNameEn\":\"X\"}").andExpect(jsonPath("$.msg").value("请填写新犬舍中文名和英文名"));
		submit("t-k1-token", "{\"newNameCn\":\"新名\",\"newNameEn\":\"Other Kennel\"}")
				.andExpect(jsonPath("$.msg").value("犬舍名称Other Kennel已存在"));
		submit("t-k1-late-token", "{\"newNameCn\":\"新名\",\"newNameEn\":\"New\"}")
				.andExpect(jsonPath("$.msg").value("该业务仅限有效会员办理"));
		// Reusing the member's own current names is accepted, so only another kennel's name counts
		// as taken.
		submit("t-k1-token", "{\"newNameCn\":\"旧犬舍\",\"newNameEn\":\"Old Kennel\"}").andExpect(jsonPath("$.rc").value(0));
		submit("t-k1-token", "{\"newNameCn\":\"再改\",\"newNameEn\":\"Again\"}")
				.andExpect(jsonPath("$.msg").value("您已有未完成的犬舍名称变更申请"));
		jdbc.update("UPDATE kennel SET review_state = '0' WHERE id = 't-k1-k'");
		// Removing the open application ensures that only the unapproved kennel can cause the
		// refusal below.
		jdbc.update("DELETE FROM kennel_rename WHERE member_code = 't-K1'");
		submit("t-k1-token", "{\"newNameCn\":\"新名\",\"newNameEn\":\"New\"}")
				.andExpect(jsonPath("$.msg").value("您没有已注册的犬舍，无法办理犬舍名称变更"));
	}

	@Test
	public void aPaidPendingApplicationCannotBeChangedAndOthersCannotSeeIt() throws Exception {
		// payment_state '2' with review_state '0' is paid and awaiting review.
		jdbc.update("INSERT INTO kennel_rename (id, member_code, new_name_cn, new_name_en, payment_state, review_state, "
				+ "payment_member_code, create_date) VALUES ('t-k1-r', 't-K1', '甲', 'A', '2', '0', 't-K1', NOW())");
		mvc.perform(put(URL).param("token", "t-k1-token").contentType("application/json")
				.content("{\"id\":\"t-k1-r\",\"newNameCn\":\"乙\",\"newNameEn\":\"B\"}"))
				.andExpect(jsonPath("$.msg").value("当前状态不允许修改"));
		mvc.perform(get(URL + "/t-k1-r").param("token", "t-k1-token")).andExpect(jsonPath("$.data.reviewState").value("待审核"))
				.andExpect(jsonPath("$.data.canEdit").value(false));
		// Another member's token gets the not-found message for this id.
		mvc.perform(get(URL + "/t-k1-r").param("token", "t-k1-late-token"))
				.andExpect(jsonPath("$.msg").value("犬舍名称变更申请不存在"));
		// orderDetail without an id is refused with 1001.
		mvc.perform(get(URL + "/orderDetail").param("token", "t-k1-token")).andExpect(jsonPath("$.rc").value(1001));
	}

}
