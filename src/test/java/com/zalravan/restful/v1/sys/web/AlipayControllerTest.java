/*
 * Tests the Alipay pay page, the notify callback and the dev-only replay route that settles a
 * payment log. Before each test, unpaid order T-001 (t-o1, 120.00) is seeded with one blood-save
 * detail, alongside a deleted order t-o2. The pay page renders a signed gateway form and logs the
 * attempt. A notify pays the order only when its signature matches and the gateway stub reports
 * the trade paid. The replay route settles a log in dev mode and applies the business effect of
 * each detail table: blood saving, kennel fees, newborn registration, sticker applications and
 * shop orders.
 */
package com.zalravan.restful.v1.sys.web;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Before;
import org.junit.Test;

import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import com.alipay.config.AlipayConfig;
import com.zalravan.stub.alipay.AlipayGatewayStub;
import com.zalravan.test.StubBridge;
import com.zalravan.test.WebTestBase;

public class AlipayControllerTest extends WebTestBase {

	@Before
	public void orders() {
		// Business tables are emptied, and rows that a settlement writes to shared tables are
		// deleted by their T-/t- prefixes. Each test therefore starts without records left by
		// earlier runs.
		clear("payment_order", "payment_order_detail", "shop_order", "dog_blood_save", "kennel", "member", "dog_chip",
				"dog_birth_certificate", "dog_chip_change", "dog_sticker_apply", "dog");
		clearPayments();
		jdbc.update("DELETE FROM shop_pay_record WHERE order_id LIKE 't-%'");
		jdbc.update("DELETE FROM dog WHERE birth_certificate_level_code LIKE 'T-%'");
		jdbc.update("DELETE FROM dog_sticker WHERE identification_flag LIKE 'T-%'");
		jdbc.update("DELETE FROM sys_coupon WHERE member_code LIKE 'T-%'");
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, member_name, payment_state, total_price,"
				+ " add_time, del_flag) VALUES ('t-o1', 'T-001', 'M001', '张三', '1', '120.00', NOW(), '0')");
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
				+ " VALUES ('t-o2', 'T-002', 'M001', '1', '10.00', '1')");
		// The detail ties charging item 40, two units for 120.00, to blood-save row t-r1, which a
		// settlement marks paid.
		jdbc.update("INSERT INTO payment_order_detail (id, order_code, member_code, charging_item_id, num, total_price,"
				+ " business_table, business_ids, del_flag) VALUES ('t-d1', 'T-001', 'M001', '40', '2', '120.00',"
				+ " 'dog_blood_save', 't-r1', '0')");
		jdbc.update("INSERT INTO dog_blood_save (id, payment_state, type_yes, del_flag) VALUES ('t-r1', '1', '2', '0')");
	}

	@Test
	public void payPageIsAFormSignedForTheGatewayAndLogged() throws Exception {
		// The form posts to the gateway address with the order total and the order id as
		// out_trade_no, and the attempt is logged with pay_type 1.
		mvc.perform(get("/api/v1/open/alipay/pay/t-o1"))
				.andExpect(content().string(containsString("action=\"http://localhost:8080/stub/alipay/gateway.do")))
				.andExpect(content().string(containsString("name=\"total_fee\" value=\"120.00\"")))
				.andExpect(content().string(containsString("name=\"out_trade_no\" value=\"t-o1\"")));
		assertEquals("1", str("SELECT pay_type FROM payment_pay_log WHERE order_id = 't-o1'"));
	}

	@Test
	public void aDeletedOrderIsRefused() throws Exception {
		// t-o2 carries del_flag 1, so the pay page answers rc 1001 instead of a form.
		mvc.perform(get("/api/v1/open/alipay/pay/t-o2")).andExpect(jsonPath("$.rc").value(1001));
	}

	@Test
	public void aNotifyWithABadSignatureLeavesTheOrderUnpaid() throws Exception {
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag)"
				+ " VALUES ('t-l1', 't-o1', '1', NOW(), '0')");
		// A sign that does not match gets an empty body. The order stays at payment_state 1, and
		// the log moves to pay_state 3 without a transaction id.
		mvc.perform(post("/api/v1/open/alipay/notifyUrl").param("out_trade_no", "t-o1").param("trade_no", "2088")
				.param("trade_status", "TRADE_SUCCESS").param("notify_id", "n1").param("sign", "bad"))
				.andExpect(content().string(""));
		assertEquals("1", str("SELECT payment_state FROM payment_order WHERE id = 't-o1'"));
		assertEquals("3|1", str("SELECT CONCAT_WS('|', pay_state, transaction_id IS NULL) FROM payment_pay_log WHERE order_id = 't-o1'"));
	}

	@Test
	public void aSignedNotifyPaysOnlyATradeTheGatewayReportsPaid() throws Exception {
		// The property points the trade query at the gateway stub for this test only, and the
		// finally block clears it.
		System.setProperty("alipay.gateway", new StubBridge(mvc).url("/stub/alipay/gateway.do"));
		try {
			// The trade is created at the stub with parameters signed as Alipay signs them. The
			// stub's answer carries trade_no and notify_id, which the regexes below pull out.
			String trade = mvc.perform(post("/stub/alipay/gateway.do").params(signed("service", "create_direct_pay_by_user",
					"partner", AlipayConfig.partner, "out_trade_no", "t-o1", "total_fee", "120.00")))
					.andReturn().getResponse().getContentAsString();
			String tradeNo = trade.replaceAll(".*trade_no=(\\w+).*", "$1");
			MultiValueMap<String, String> notify = signed("out_trade_no", "t-o1", "trade_no", tradeNo,
					"trade_status", "TRADE_SUCCESS", "notify_id", trade.replaceAll(".*notify_id=(\\w+)", "$1"));
			// Although correctly signed, this first notify pays nothing, because the stub does not
			// yet report the trade as paid.
			mvc.perform(post("/api/v1/open/alipay/notifyUrl").params(notify)).andExpect(content().string(""));
			assertEquals("1", str("SELECT payment_state FROM payment_order WHERE id = 't-o1'"));
			// only a test pays a trade at the gateway stand-in
			((Set<String>) ReflectionTestUtils.getField(AlipayGatewayStub.class, "PAID_TRADES")).add(tradeNo);
			// Once the trade is marked paid, the same notify is answered success and the order
			// moves to payment_state 2.
			mvc.perform(post("/api/v1/open/alipay/notifyUrl").params(notify)).andExpect(content().string("success"));
			assertEquals("2", str("SELECT payment_state FROM payment_order WHERE id = 't-o1'"));
		} finally {
			System.clearProperty("alipay.gateway");
		}
	}

	// the parameters signed with the merchant key as Alipay signs them
	private static MultiValueMap<String, String> signed(String... pairs) {
		// A TreeMap sorts the keys, so the signed text is the key=value pairs in key order joined
		// by &, with the merchant key appended before the MD5. For example, out_trade_no t-o1 and
		// trade_no X give out_trade_no=t-o1&trade_no=X followed by the key.
		Map<String, String> sorted = new TreeMap<>();
		// Arguments alternate key and value, so an odd count fails at the last index.
		for (int i = 0; i < pairs.length; i += 2) {
			sorted.put(pairs[i], pairs[i + 1]);
		}
		MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
		sorted.forEach(params::add);
		String text = sorted.entrySet().stream().map(Object::toString).collect(Collectors.joining("&"));
		params.add("sign", DigestUtils.md5Hex(text + AlipayConfig.key));
		return params;
	}

	// the replay route answers only in dev mode
	private void replay(String logId) throws Exception {
		// mode is set only around this one request and cleared in finally, so every other request
		// runs outside dev mode.
		System.setProperty("mode", "dev");
		try {
			mvc.perform(post("/api/v1/open/alipay/test").param("id", logId));
		} finally {
			System.clearProperty("mode");
		}
	}

	@Test
	public void outsideDevModeAReplayLeavesTheOrderUnpaid() throws Exception {
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag)"
				+ " VALUES ('t-l1', 't-o1', '1', NOW(), '0')");
		// Without the mode property the replay is ignored and the order stays unpaid.
		mvc.perform(post("/api/v1/open/alipay/test").param("id", "t-l1"));
		assertEquals("1", str("SELECT payment_state FROM payment_order WHERE id = 't-o1'"));
	}

	@Test
	public void aReplayedLogPaysTheOrderOnceWithRecordAndSplit() throws Exception {
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, transaction_id, create_date, del_flag)"
				+ " VALUES ('t-l1', 't-o1', '1', '2088001', NOW(), '0')");
		// Replaying the same log twice checks that it settles once. The single-row assertions
		// below would not hold for a second record or split.
		replay("t-l1");
		replay("t-l1");
		// The order takes payment_way 1 and the log's transaction id, and the log moves to
		// pay_state 2.
		assertEquals("2|1|2088001", str("SELECT CONCAT_WS('|', payment_state, payment_way,"
				+ " transaction_id) FROM payment_order WHERE id = 't-o1'"));
		assertEquals("2", str("SELECT pay_state FROM payment_pay_log WHERE id = 't-l1'"));
		// The payment record is booked under charging item 96 for the full 120.00. The split row
		// keeps item 40 with a unit price of 60.00, which is 120.00 over 2 units.
		assertEquals("120.00|96", str("SELECT CONCAT_WS('|', payment_amount, charging_item_id)"
				+ " FROM payment_record WHERE running_number = 'T-001'"));
		assertEquals("original|40|120.00|60.00", str("SELECT CONCAT_WS('|', type, charge_item_id,"
				+ " payment_money, price) FROM sa_payment_detail_total WHERE running_number = 'T-001'"));
		// The blood-save row becomes paid, takes the order code as its running number, and gets
		// payment and finish times.
		assertEquals("2|T-001|1|1", str("SELECT CONCAT_WS('|', payment_state, running_number,"
				+ " payment_time IS NOT NULL, finish_time IS NOT NULL) FROM dog_blood_save WHERE id = 't-r1'"));
	}

	@Test
	public void kennelFeesExtendTheKennelAndMakeItPermanent() throws Exception {
		jdbc.update("INSERT INTO member (id, member_code, name, member_type) VALUES ('t-m1', 'T-M1', '张三', 'basic')");
		jdbc.update("INSERT INTO kennel (id, member_code, name, type, end_time, del_flag) VALUES ('t-k1', 'T-M1', '测犬舍',"
				+ " 'common', '2030-05-01', '0')");
		// Two orders are paid in turn, one per charging item, each with its own detail and log.
		String[] items = { "6", "57053cefa38149a8a04d4ae6d8a68741" };
		for (int i = 0; i < items.length; i++) {
			jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, del_flag)"
					+ " VALUES (?, ?, 'T-M1', '1', '100.00', '0')", "t-k" + i, "T-K" + i);
			jdbc.update("INSERT INTO payment_order_detail (id, order_code, member_code, charging_item_id, num, total_price,"
					+ " proccess_state, del_flag) VALUES (?, ?, 'T-M1', ?, '1', '100.00', '0', '0')", "t-kd" + i, "T-K" + i, items[i]);
			jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag) VALUES (?, ?, '1', NOW(), '0')",
					"t-kl" + i, "t-k" + i);
			replay("t-kl" + i);
			// After the first fee the kennel stays common and its end date moves one year, from
			// 2030-05-01 to 2031-05-01.
			if (i == 0) {
				assertEquals("common|2031-05-01", str("SELECT CONCAT_WS('|', type, DATE(end_time)) FROM kennel"
						+ " WHERE id = 't-k1'"));
			}
		}
		// After the second fee the kennel is permanent, with an end year 100 years ahead of the
		// current one. The basic member has become professional.
		assertEquals("permanent|100|professional", str("SELECT CONCAT_WS('|', k.type, YEAR(k.end_time) - YEAR(NOW()),"
				+ " m.member_type) FROM kennel k JOIN member m ON m.member_code = k.member_code WHERE k.id = 't-k1'"));
	}

	@Test
	public void aPaidNewbornRegistrationGetsItsPedigreeNumberAndDog() throws Exception {
		// The seeded detail is repointed at a dog_chip row, so the settlement acts on a newborn
		// registration.
		jdbc.update("UPDATE payment_order_detail SET business_table = 'dog_chip', business_ids = 't-c1' WHERE id = 't-d1'");
		jdbc.update("INSERT INTO dog_chip (id, birth_code, operator, review_state, process_state, del_flag)"
				+ " VALUES ('t-c1', 'T-B1', '王五', '1', '0', '0')");
		// The certificate joins the chip through birth code T-B1. It holds breed 230 and the
		// temporary member code and name that the new dog takes.
		jdbc.update("INSERT INTO dog_birth_certificate (id, birth_cer_reg_code, dog_breed, identification_flag,"
				+ " temp_member_code, temp_user_name, del_flag) VALUES ('t-b1', 'T-B1', '230', 'T-CHIP', 'T-M1', '李四', '0')");
		jdbc.update("INSERT INTO dog_chip_change (id, chip_code_new, del_flag) VALUES ('t-cc1', 'T-CHIP', '0')");
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag) VALUES ('t-l3', 't-o1', '1', NOW(), '0')");
		replay("t-l3");
		// The chip row moves to process state 1, and the certificate gets a pedigree number
		// beginning CKUTM-230, the prefix followed by the breed. A dog row with that number takes
		// the temporary member as its owner.
		assertEquals("1|CKUTM-230|T-M1|李四", str("SELECT CONCAT_WS('|', c.process_state,"
				+ " LEFT(b.pedigree_certified, 9), d.member_code, d.dog_owner) FROM dog_chip c JOIN dog_birth_certificate b"
				+ " ON b.birth_cer_reg_code = c.birth_code JOIN dog d ON d.pedigree_certified_code = b.pedigree_certified"
				+ " WHERE c.id = 't-c1'"));
	}

	@Test
	public void aPaidStickerApplyGivesTheDogItsRegisterCodeAndPassportAndTheStickers() throws Exception {
		// The detail is repointed at a sticker application for chip T-900000123456, dated
		// 2024-11-07, for classes 3 and 2.
		jdbc.update("UPDATE payment_order_detail SET business_table = 'dog_sticker_apply', business_ids = 't-a1' WHERE id = 't-d1'");
		jdbc.update("INSERT INTO dog (id, identification_flag, create_date) VALUES ('t-g1', 'T-900000123456', NOW())");
		jdbc.update("INSERT INTO dog_sticker_apply (id, identification_flag, apply_class, create_date)"
				+ " VALUES ('t-a1', 'T-900000123456', '3,2', '2024-11-07')");
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag) VALUES ('t-l4', 't-o1', '1', NOW(), '0')");
		replay("t-l4");
		// Each code ends with the chip's last six digits, 123456. The register code also carries
		// 0711 and 24 from the application date 2024-11-07, and one sticker is made for each of
		// the two classes.
		assertEquals("A0711123456/24|J05123456|P05123456,S05123456", str("SELECT CONCAT_WS('|', d.cab_register_code,"
				+ " d.cab_passport, GROUP_CONCAT(s.sticker_no ORDER BY s.sticker_no)) FROM dog d JOIN dog_sticker s"
				+ " ON s.identification_flag = d.identification_flag WHERE d.id = 't-g1' GROUP BY d.id"));
	}

	@Test
	public void anOrderOutsideTheOrderTableIsTakenAsAShopOrder() throws Exception {
		// t-s1 is not in payment_order, so the pay page falls back to shop_order and names the
		// shop subject with its price.
		jdbc.update("INSERT INTO shop_order (id, member_name, payment_state, price, del_flag) VALUES ('t-s1', '张三', '1', '66.00', '0')");
		mvc.perform(get("/api/v1/open/alipay/pay/t-s1"))
				.andExpect(content().string(containsString("name=\"subject\" value=\"CKU商城扣费\"")))
				.andExpect(content().string(containsString("name=\"total_fee\" value=\"66.00\"")));
		// An id found in neither table is refused with 订单验证失败.
		mvc.perform(get("/api/v1/open/alipay/pay/t-none")).andExpect(jsonPath("$.msg").value("订单验证失败"));
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag) VALUES ('t-l2', 't-s1', '1', NOW(), '0')");
		replay("t-l2");
		// Replaying a log for the shop order marks it paid with payment_way 1 and writes a shop
		// pay record carrying its price.
		assertEquals("2|1", str("SELECT CONCAT_WS('|', payment_state, payment_way) FROM shop_order WHERE id = 't-s1'"));
		assertEquals("66.00", str("SELECT price FROM shop_pay_record WHERE order_id = 't-s1'"));
	}

}
