/*
 * Posts WeChat Pay v3 notify bodies to the wxpay notify endpoint for a seeded unpaid order, t-w1
 * (T-201, 50.00), and its pay log t-wl1 with pay_type 24. Each body carries the result JSON
 * encrypted with the configured API v3 key, so the controller must decrypt it before it can act.
 * The tests check three things. A paid notify sent twice still pays order and log once and writes
 * one payment_record. A notify for an unpaid or unknown order gets status 500 with code FAIL. The
 * test endpoint replays a result stored in pay_info.
 */
package com.zalravan.restful.v1.sys.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;

import com.thinkgem.jeesite.common.config.Global;
import com.zalravan.test.WebTestBase;

public class WeixinPayControllerTest extends WebTestBase {

	@Before
	public void orders() {
		clear("payment_order");
		clearPayments();
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-w1', 'T-201', 'M001', '1', '50.00', '0')");
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag)"
				+ " VALUES ('t-wl1', 't-w1', '24', NOW(), '0')");
	}

	/** The body WeChat Pay v3 posts: the result encrypted with the API v3 key (AES-256-GCM). */
	private String notifyBody(String result) throws Exception {
		// The same 12-byte string is the GCM nonce used to encrypt and the nonce field sent in the
		// body, so the controller can decrypt with it.
		String nonce = "0123456789ab";
		String aad = "transaction";
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// The key is the configured string's UTF-8 bytes, and Cipher.init throws unless they come
		// to 16, 24 or 32 bytes.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Global.getConfig("wechat.pay.apiv3_key")
				.getBytes(StandardCharsets.UTF_8), "AES"), new GCMParameterSpec(128, nonce.getBytes(StandardCharsets.UTF_8)));
		// The associated data must be fed before doFinal and must match the associated_data field
		// sent in the body, or the controller's tag check fails.
		cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
		// In GCM mode doFinal appends the 128-bit tag after the encrypted bytes, so the Base64
		// text carries ciphertext and tag together.
		String ciphertext = Base64.getEncoder().encodeToString(cipher.doFinal(result.getBytes(StandardCharsets.UTF_8)));
		return "{\"event_type\":\"TRANSACTION.SUCCESS\",\"resource\":{\"algorithm\":\"AEAD_AES_256_GCM\","
				+ "\"associated_data\":\"" + aad + "\",\"nonce\":\"" + nonce + "\",\"ciphertext\":\"" + ciphertext + "\"}}";
	}

	private String result(String orderId, String state) {
		return "{\"out_trade_no\":\"" + orderId + "\",\"transaction_id\":\"4200001\",\"trade_state\":\"" + state + "\"}";
	}

	@Test
	public void aPaidNotifyPaysTheOrderOnceUnderTheLock() throws Exception {
		String body = notifyBody(result("t-w1", "SUCCESS"));
		mvc.perform(post("/api/v1/open/wxpay/notifyUrl").content(body).contentType("application/json"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.code").value("SUCCESS"));
		// The identical second post must still be acknowledged with SUCCESS.
		mvc.perform(post("/api/v1/open/wxpay/notifyUrl").content(body).contentType("application/json"))
				.andExpect(jsonPath("$.code").value("SUCCESS"));
		assertEquals("2|24|4200001", str("SELECT CONCAT_WS('|', payment_state, payment_way,"
				+ " transaction_id) FROM payment_order WHERE id = 't-w1'"));
		assertEquals("2|24|4200001", str("SELECT CONCAT_WS('|', pay_state, pay_type, transaction_id)"
				+ " FROM payment_pay_log WHERE id = 't-wl1'"));
		// A single payment_record for T-201 after the two posts shows the repeated notify did not
		// pay the order a second time.
		assertEquals(1, count("SELECT COUNT(*) FROM payment_record WHERE running_number = 'T-201'"));
	}

	@Test
	public void anUnpaidOrUnknownOrderIsAnsweredWithFailForARetry() throws Exception {
		mvc.perform(post("/api/v1/open/wxpay/notifyUrl").content(notifyBody(result("t-w1", "NOTPAY")))
				.contentType("application/json")).andExpect(status().is(500)).andExpect(jsonPath("$.code").value("FAIL"));
		// The unknown order t-nope gets status 500 too, and it still leaves a pay log row, which
		// the next assert reads.
		mvc.perform(post("/api/v1/open/wxpay/notifyUrl").content(notifyBody(result("t-nope", "SUCCESS")))
				.contentType("application/json")).andExpect(status().is(500));
		assertEquals("3", str("SELECT pay_state FROM payment_pay_log WHERE order_id = 't-nope'"));
		// The NOTPAY notify left t-w1 unpaid.
		assertEquals("1", str("SELECT payment_state FROM payment_order WHERE id = 't-w1'"));
	}

	@Test
	public void aReplayedLogPaysTheOrder() throws Exception {
		// The result is stored unencrypted in pay_info, and the test endpoint pays the order from
		// that log row alone.
		jdbc.update("UPDATE payment_pay_log SET pay_info = ? WHERE id = 't-wl1'", result("t-w1", "SUCCESS"));
		// No status is expected here; only the order row read afterwards shows the effect.
		mvc.perform(post("/api/v1/open/wxpay/test").param("id", "t-wl1"));
		assertEquals("2|24", str("SELECT CONCAT_WS('|', payment_state, payment_way)"
				+ " FROM payment_order WHERE id = 't-w1'"));
	}

}
