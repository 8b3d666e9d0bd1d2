/*
 * Runs the refund admin flow for member T-M401: opening an order for refund, saving a batch as
 * JSON, then listing, auditing, editing and deleting. data() removes the rows the audit writes for
 * this member. It then seeds a paid order T-401 of 100.00, an unpaid order T-402 of 50.00,
 * charging item t-ci1 with refund_flag '1', and a member balance of 10.00. Audit results are read
 * back from payment_record, member and sa_payment_detail_total, keyed by the refund_order_code the
 * audit assigns.
 */
package com.zalravan.oa.finance.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.flash;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

public class PaymentOrderRefundControllerTest extends WebTestBase {

	private static final String BASE = "/a/finance/paymentOrderRefund";

	private MockHttpSession session;

	@Before
	public void data() throws Exception {
		clear("payment_order", "payment_order_detail");
		jdbc.update("DELETE FROM payment_order_refund WHERE order_code LIKE 'T-%'");
		jdbc.update("DELETE FROM payment_record WHERE member_code = 'T-M401'");
		jdbc.update("DELETE FROM sa_payment_detail_total WHERE member_code = 'T-M401'");
		jdbc.update("DELETE FROM sys_account_balance_change WHERE member_code = 'T-M401'");
		jdbc.update("DELETE FROM member WHERE id = 't-m401'");
		jdbc.update("DELETE FROM payment_charging_item WHERE id = 't-ci1'");
		jdbc.update("INSERT INTO member (id, member_code, name, account_balance, del_flag) VALUES ('t-m401', 'T-M401', '李四', '10.00', '0')");
		jdbc.update("INSERT INTO payment_charging_item (id, name, refund_flag, del_flag) VALUES ('t-ci1', '业务退费', '1', '0')");
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, member_name, payment_state, total_price, del_flag)"
				+ " VALUES ('t-r1', 'T-401', 'T-M401', '李四', '2', '100.00', '0')");
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-r2', 'T-402', 'T-M401', '1', '50.00', '0')");
		jdbc.update("INSERT INTO payment_order_detail (id, order_code, member_code, charging_item_id, num, total_price, del_flag)"
				+ " VALUES ('t-rd1', 'T-401', 'T-M401', '40', '1', '100.00', '0')");
		session = staff("t-fin", "finance:paymentOrderRefund:edit,finance:paymentOrderRefund:audit");
	}

	/**
	 * Builds a one-element refund batch for orderCode with a partial refund of price; the other
	 * fields are fixed, including totalPrice 100.00 whichever order is named.
	 */
	private String refund(String orderCode, String price) {
		return "[{\"orderCode\":\"" + orderCode + "\",\"memberCode\":\"T-M401\",\"memberName\":\"李四\",\"totalPrice\":\"100.00\","
				+ "\"partRefundFlag\":true,\"partRefundPrice\":\"" + price + "\",\"chargingItemId\":\"t-ci1\","
				+ "\"chargingItemName\":\"业务退费\",\"refundRemark\":\"退30\"}]";
	}

	@Test
	public void aSavedRefundIsListedAndAuditedIntoANegativeRecordBalanceAndSplit() throws Exception {
		// Before any refund exists, the record page offers the whole order total, 100.00, as the
		// refund price.
		mvc.perform(get(BASE + "/order/T-401").session(session)).andExpect(view().name("oa/finance/paymentOrderRefundRecord"))
				.andExpect(model().attribute("order", Matchers.hasProperty("partRefundPrice", Matchers.is("100.00"))));
		mvc.perform(post(BASE + "/save").session(session).contentType("application/json").content(refund("T-401", "30.00")))
				.andExpect(jsonPath("$.rc").value(0));
		mvc.perform(get(BASE + "/list").session(session).param("orderCode", "T-401")).andExpect(view().name("oa/finance/paymentOrderRefundList"))
				.andExpect(model().attribute("page", Matchers.hasProperty("count", Matchers.is(1L))));
		// The refund's id is generated, so it is read back here for the audit, edit and delete
		// calls.
		String id = str("SELECT id FROM payment_order_refund WHERE order_code = 'T-401'");
		// 没有审核权限的用户只看到自己创建的退费
		MockHttpSession clerk = staff("t-fin2", "finance:paymentOrderRefund:edit");
		mvc.perform(get(BASE + "/list").session(clerk).param("orderCode", "T-401"))
				.andExpect(model().attribute("page", Matchers.hasProperty("count", Matchers.is(0L))));

		// Audit takes a JSON array of refund ids and records the auditing user t-fin as
		// process_person, with process_state '1'.
		mvc.perform(post(BASE + "/audit").session(session).contentType("application/json").content("[\"" + id + "\"]"))
				.andExpect(jsonPath("$.rc").value(0));
		// The refund_order_code set by the audit is the running number shared by the payment
		// record and the split row below.
		String runningNumber = str("SELECT refund_order_code FROM payment_order_refund WHERE id = ? AND process_state = '1'"
				+ " AND process_person = 't-fin'", id);
		// The 30.00 refund becomes a payment record of -30.00 under charging item t-ci1.
		assertEquals("-30.00|t-ci1", str("SELECT CONCAT_WS('|', payment_amount, charging_item_id) FROM payment_record"
				+ " WHERE running_number = ?", runningNumber));
		// The balance rises from 10.00 to 40.00 because the 30.00 refund is added to the member's
		// account.
		assertEquals("40.00", str("SELECT account_balance FROM member WHERE id = 't-m401'"));
		// The split row points back to order T-401 as old_running_number, with order_states '2'
		// and money -30.00.
		assertEquals("T-401|2|-30.00", str("SELECT CONCAT_WS('|', old_running_number, order_states, payment_money)"
				+ " FROM sa_payment_detail_total WHERE running_number = ?", runningNumber));
		// 已处理的退费不再修改、删除或重复申请
		mvc.perform(post(BASE + "/edit").session(session).param("id", id).param("partRefundFlag", "false"))
				.andExpect(jsonPath("$.msg").value("已处理的记录不允许修改"));
		mvc.perform(get(BASE + "/delete").session(session).param("id", id))
				.andExpect(flash().attribute("message", "错误提示<br/>已处理的退费记录不允许删除！"));
		// The order cannot be opened for refund again while a refund record for T-401 exists, even
		// though only 30.00 of 100.00 was refunded.
		mvc.perform(get(BASE + "/order/T-401").session(session))
				.andExpect(model().attribute("errorMsg", "已存在订单：T-401的申请记录，请勿重复申请！"));
	}

	@Test
	public void aBatchWithAnUnpaidOrderOrTooLargeAnAmountWritesNothing() throws Exception {
		// Each batch fails as a whole: an order still in payment_state '1' and a refund of 130.00
		// against a 100.00 order are both refused, and the count below shows nothing was stored.
		mvc.perform(post(BASE + "/save").session(session).contentType("application/json").content(refund("T-402", "30.00")))
				.andExpect(jsonPath("$.msg").value("订单：T-402未付款的订单不能申请退款"));
		mvc.perform(post(BASE + "/save").session(session).contentType("application/json").content(refund("T-401", "130.00")))
				.andExpect(jsonPath("$.msg").value("订单：T-401实际退费金额不能大于原订单金额"));
		assertEquals(0, count("SELECT COUNT(*) FROM payment_order_refund WHERE order_code LIKE 'T-%'"));
	}

	@Test
	public void anUnprocessedRefundIsEditedAndDeleted() throws Exception {
		// The response is not checked here; the edit and delete below only need an unprocessed
		// refund to exist.
		mvc.perform(post(BASE + "/save").session(session).contentType("application/json").content(refund("T-401", "30.00")));
		String id = str("SELECT id FROM payment_order_refund WHERE order_code = 'T-401'");
		mvc.perform(get(BASE + "/form").session(session).param("id", id)).andExpect(view().name("oa/finance/paymentOrderRefundEdit"));
		// An unprocessed refund can be edited, and its partial price drops from 30.00 to 20.00.
		mvc.perform(post(BASE + "/edit").session(session).param("id", id).param("totalPrice", "100.00")
				.param("partRefundFlag", "true").param("partRefundPrice", "20.00").param("chargingItemId", "t-ci1"))
				.andExpect(jsonPath("$.rc").value(0));
		assertEquals("20.00", str("SELECT part_refund_price FROM payment_order_refund WHERE id = ?", id));
		// Deleting an unprocessed refund is soft and sets del_flag to '1'.
		mvc.perform(get(BASE + "/delete").session(session).param("id", id)).andExpect(redirectedUrl("/a/finance/paymentOrderRefund/?repage"));
		assertEquals("1", str("SELECT del_flag FROM payment_order_refund WHERE id = ?", id));
	}

}
