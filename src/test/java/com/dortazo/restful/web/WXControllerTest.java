/*
 * Drives the payment notify, check and create endpoints through MockMvc and reads payment_order
 * and payment_pay_log back with SQL. orders() resets the rows before every test: t-x1 in
 * payment_state '1', t-x2 in '2', and t-x3 flagged deleted, all for member M001. Notify tests post
 * XML signed by notifyXml and compare several columns at once as '|'-joined strings.
 */
package com.dortazo.restful.web;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.github.wxpay.sdk.WXPayUtil;
import com.thinkgem.jeesite.common.config.Global;
import com.zalravan.test.WebTestBase;

public class WXControllerTest extends WebTestBase {

	@Before
	public void orders() {
		clear("payment_order");
		clearPayments();
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-x1', 'T-301', 'M001', '1', '80.00', '0')");
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-x2', 'T-302', 'M001', '2', '80.00', '0')");
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-x3', 'T-303', 'M001', '1', '80.00', '1')");
	}

	/**
	 * Only the key and result_code vary between calls; generateSignedXml signs the map with the
	 * key, and out_trade_no names row t-x1 by its id, not by order_code T-301.
	 */
	private String notifyXml(String key, String resultCode) throws Exception {
		Map<String, String> m = new HashMap<>();
		m.put("return_code", "SUCCESS");
		m.put("result_code", resultCode);
		m.put("appid", Global.getConfig("wechat.mp.app_id"));
		m.put("out_trade_no", "t-x1");
		m.put("transaction_id", "4200009");
		m.put("total_fee", "8000");
		m.put("nonce_str", "n1");
		return WXPayUtil.generateSignedXml(m, key);
	}

	@Test
	public void aSignedNotifyPaysTheOrder() throws Exception {
		mvc.perform(post("/subscription/notifyUrlWeixin").content(notifyXml(Global.getConfig("wechat.mp.key"), "SUCCESS")))
				.andExpect(content().string(containsString("<return_code>SUCCESS</return_code>")));
		// After a paid notify, payment_state goes to '2', payment_way to '24' and transaction_id
		// to the notify's 4200009.
		assertEquals("2|24|4200009", str("SELECT CONCAT_WS('|', payment_state, payment_way,"
				+ " transaction_id) FROM payment_order WHERE id = 't-x1'"));
		// The test inserts no log row, so this pay_state '2' row for t-x1 is written while the
		// notify is handled.
		assertEquals("2", str("SELECT pay_state FROM payment_pay_log WHERE order_id = 't-x1'"));
	}

	@Test
	public void aNotifySignedWithAnotherKeyFails() throws Exception {
		// A log row is inserted first so the join below has a log to read after the rejected
		// notify.
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag)"
				+ " VALUES ('t-xl1', 't-x1', '24', NOW(), '0')");
		mvc.perform(post("/subscription/notifyUrlWeixin").content(notifyXml("0123456789abcdef0123456789abcdef", "SUCCESS")))
				.andExpect(content().string(containsString("<return_code>FAIL</return_code>")));
		// The expected result is payment_state still '1', pay_state '3' and no transaction_id; the
		// IS NULL check yields 1 when the column is empty.
		assertEquals("1|3|1", str("SELECT CONCAT_WS('|', o.payment_state, l.pay_state, l.transaction_id IS NULL) FROM"
				+ " payment_order o JOIN payment_pay_log l ON l.order_id = o.id WHERE o.id = 't-x1'"));
	}

	@Test
	public void aSignedNotifyOfAFailedPaymentLeavesTheOrderUnpaid() throws Exception {
		// The notify is correctly signed but reports result_code FAIL, and the endpoint still
		// acknowledges it with SUCCESS.
		mvc.perform(post("/subscription/notifyUrlWeixin").content(notifyXml(Global.getConfig("wechat.mp.key"), "FAIL")))
				.andExpect(content().string(containsString("<return_code>SUCCESS</return_code>")));
		assertEquals("1|3", str("SELECT CONCAT_WS('|', o.payment_state, l.pay_state) FROM"
				+ " payment_order o JOIN payment_pay_log l ON l.order_id = o.id WHERE o.id = 't-x1'"));
	}

	@Test
	public void checkAnswersFromTheLogAndTheOrderState() throws Exception {
		// With no log row for t-x2 the check answers rc 10001, even though the order is in state
		// '2'; once a log row exists it answers SUCCESS.
		mvc.perform(post("/subscription/WXPay/check").content("{\"orderId\":\"t-x2\"}"))
				.andExpect(jsonPath("$.rc").value(10001));
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag)"
				+ " VALUES ('t-xl2', 't-x2', '24', NOW(), '0')");
		mvc.perform(post("/subscription/WXPay/check").content("{\"orderId\":\"t-x2\"}"))
				.andExpect(jsonPath("$.data.result").value("SUCCESS"));
	}

	@Test
	public void createRefusesDeletedPaidAndUnknownOrdersAndABlankOpenId() throws Exception {
		// Each request hits one refusal: t-x3 is deleted, t-x2 is already in state '2', t-none has
		// no row, and t-x1 is valid but sent with an empty openId.
		mvc.perform(post("/subscription/WXPay/create").content("{\"orderId\":\"t-x3\",\"openId\":\"o1\"}"))
				.andExpect(jsonPath("$.msg").value("该订单已删除，请勿支付"));
		mvc.perform(post("/subscription/WXPay/create").content("{\"orderId\":\"t-x2\",\"openId\":\"o1\"}"))
				.andExpect(jsonPath("$.msg").value("订单已经支付！"));
		mvc.perform(post("/subscription/WXPay/create").content("{\"orderId\":\"t-none\",\"openId\":\"o1\"}"))
				.andExpect(jsonPath("$.msg").value("订单ID错误！"));
		mvc.perform(post("/subscription/WXPay/create").content("{\"orderId\":\"t-x1\",\"openId\":\"\"}"))
				.andExpect(jsonPath("$.rc").value(10001)).andExpect(jsonPath("$.msg").value("openId 为空！"));
	}

}
