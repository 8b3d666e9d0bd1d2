/*
 * Runs the Allinpay pay and notify endpoints through MockMvc against one seeded unpaid order, t-a1
 * (payment_state 1, total 30.00), and its pay log t-al1 with pay_type 30, then reads the rows back
 * with SQL. Each notify is a form post signed with a chosen key. A success notify signed with the
 * app key must mark both order and log paid with the trade id, while a wrong key or a failed
 * trxstatus leaves the order unpaid. All notifies are answered "success".
 */
package com.zalravan.restful.v1.sys.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.zalravan.restful.v1.sys.utils.allinpay.SybConstants;
import com.zalravan.restful.v1.sys.utils.allinpay.SybUtil;
import com.zalravan.test.WebTestBase;

public class AllinpayControllerTest extends WebTestBase {

	@Before
	public void orders() {
		// Old test rows are cleared before the inserts so the fixed ids t-a1 and t-al1 never
		// collide with rows left by an earlier run.
		clear("payment_order", "payment_order_detail");
		clearPayments();
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-a1', 'T-101', 'M001', '1', '30.00', '0')");
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag)"
				+ " VALUES ('t-al1', 't-a1', '30', NOW(), '0')");
	}

	/**
	 * The sign is computed over the four fields before the sign entry is put, so it never covers
	 * itself, and then all five entries are posted as form parameters.
	 */
	private MockHttpServletRequestBuilder notify(String key, String trxstatus) {
		TreeMap<String, String> p = new TreeMap<>();
		p.put("cusorderid", "t-a1");
		p.put("outtrxid", "TRX001");
		p.put("trxstatus", trxstatus);
		p.put("trxamt", "3000");
		p.put("sign", SybUtil.sign(p, key));
		MockHttpServletRequestBuilder b = post("/api/v1/open/allinpay/notifyUrl");
		for (Map.Entry<String, String> e : p.entrySet()) {
			b.param(e.getKey(), e.getValue());
		}
		return b;
	}

	@Test
	public void aSignedNotifyPaysTheOrderByAllinpay() throws Exception {
		mvc.perform(notify(SybConstants.SYB_APPKEY, "0000")).andExpect(content().string("success"));
		// CONCAT_WS joins the columns into one string so one assert checks all three; the expected
		// payment_way 30 is the pay_type seeded on the log.
		assertEquals("2|30|TRX001", str("SELECT CONCAT_WS('|', payment_state, payment_way,"
				+ " transaction_id) FROM payment_order WHERE id = 't-a1'"));
		assertEquals("2|TRX001", str("SELECT CONCAT_WS('|', pay_state, transaction_id)"
				+ " FROM payment_pay_log WHERE id = 't-al1'"));
	}

	@Test
	public void aNotifySignedWithAnotherKeyIsAnsweredButIgnored() throws Exception {
		// The answer is the same as for a valid notify, so only the unchanged payment_state shows
		// the wrongly signed notify had no effect.
		mvc.perform(notify("other", "0000")).andExpect(content().string("success"));
		assertEquals("1", str("SELECT payment_state FROM payment_order WHERE id = 't-a1'"));
	}

	@Test
	public void aSignedNotifyOfAFailedTradeLeavesTheOrderUnpaid() throws Exception {
		mvc.perform(notify(SybConstants.SYB_APPKEY, "3045")).andExpect(content().string("success"));
		assertEquals("1", str("SELECT payment_state FROM payment_order WHERE id = 't-a1'"));
	}

	@Test
	public void anUnknownPaymentWayIsRefused() throws Exception {
		// Payment way 7 is not accepted and is answered with rc 1001.
		mvc.perform(get("/api/v1/open/allinpay/pay/t-a1").param("paymentWay", "7"))
				.andExpect(jsonPath("$.rc").value(1001));
	}

}
