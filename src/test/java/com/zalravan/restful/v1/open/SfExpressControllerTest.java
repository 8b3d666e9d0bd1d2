/*
 * Drives the SF Express callback endpoints end to end against stub services reached through
 * StubBridge. Before each test the controller's outbound URLs and the OSS endpoint property are
 * pointed at stub paths, and two mailings are seeded with their queue items and payment rows.
 * After each test the stubs stop and the property is cleared. One test follows a route push
 * through to revenue recognition, and a cloud-print push through to a stored waybill file. The
 * other covers JSON routes, duplicate pushes, order states, refused requests and forwarding to
 * other systems.
 */
package com.zalravan.restful.v1.open;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.ResultActions;

import com.sf.csim.express.service.CallExpressServiceTools;
import com.thinkgem.jeesite.common.config.Global;
import com.zalravan.test.StubBridge;
import com.zalravan.test.WebTestBase;

/**
 * O5: SF pushes routes, order states and cloud-printed waybills; pushes for the cat-association and CSV systems are
 * passed on to them.
 */
public class SfExpressControllerTest extends WebTestBase {

	private static final String BASE = "/api/v1/open/sfexpress";

	/**
	 * Collects the calls made to stub paths, which the forwarding assertion reads. It is rebuilt
	 * for each test and stopped in tearDown.
	 */
	private StubBridge stubs;

	@Before
	public void setUp() throws Exception {
		stubs = new StubBridge(mvc);
		System.setProperty("oss.endpoint", stubs.url("/stub/oss/kennel"));
		// The bean may be an AOP proxy, so the URL fields are set on the unwrapped target object
		// that the controller's own code reads.
		Object controller = AopTestUtils.getTargetObject(wac.getBean(SfExpressController.class));
		ReflectionTestUtils.setField(controller, "sfServiceUrlOld", stubs.url("/stub/sf/service"));
		ReflectionTestUtils.setField(controller, "caacUrl", stubs.url("/stub/caac/"));
		ReflectionTestUtils.setField(controller, "csvUrl", stubs.url("/stub/sf/csv"));
		// States are deleted by an order-number pattern rather than with clear. The pattern covers
		// every CAWG…t… order pushed by this class, including those meant for other systems.
		jdbc.update("DELETE FROM sf_express_state WHERE order_no LIKE 'CAWG%t%'");
		clear("express_send", "express_queue", "sa_payment_detail_total");
		// t-e1 already has waybill 100000000001, the mailno used by route(). t-e2 has none, so the
		// order-state push can fill it in.
		jdbc.update("INSERT INTO express_send (id, express_type, express_no, other_express_no, post_date) VALUES "
				+ "('t-e1', '2', 'CAWGDOGt1', '100000000001', NOW()), ('t-e2', '1', 'CAWGDOGt2', NULL, NOW())");
		// Queue item t-q1 has no business id, so every payment row of running number t-R1 counts.
		// t-q2 has business id t-g2, so of t-R2's rows only the one with charge group t-g2 should
		// be recognised.
		jdbc.update("INSERT INTO express_queue (id, express_send_id, running_number, business_id) VALUES "
				+ "('t-q1', 't-e1', 't-R1', NULL), ('t-q2', 't-e1', 't-R2', 't-g2')");
		jdbc.update("INSERT INTO sa_payment_detail_total (id, running_number, charge_group_id) VALUES "
				+ "('t-p1', 't-R1', 'x'), ('t-p2', 't-R2', 't-g2'), ('t-p3', 't-R2', 't-other')");
	}

	@After
	public void tearDown() {
		stubs.stop();
		System.clearProperty("oss.endpoint");
	}

	/**
	 * Builds a RoutePushService XML request holding one route for the given order, op code and
	 * time. The waybill number is fixed at 100000000001 and the remark repeats the op code.
	 */
	private static String route(String orderId, String opCode, String time) {
		return "<Request service=\"RoutePushService\" lang=\"zh-CN\"><Body><WaybillRoute id=\"1\" mailno=\"100000000001\" orderid=\""
				+ orderId + "\" acceptTime=\"" + time + "\" acceptAddress=\"北京\" remark=\"r" + opCode + "\" opCode=\"" + opCode + "\"/></Body></Request>";
	}

	private ResultActions push(String path, String content) throws Exception {
		return mvc.perform(post(BASE + path).param("content", content));
	}

	/**
	 * The cloud-print push carries the message data, a millisecond timestamp and a digest, and the
	 * controller checks the digest before storing anything.
	 */
	private ResultActions cloudPush(String msgData, String timestamp, String digest) throws Exception {
		return mvc.perform(post(BASE + "/clouldpush/back").param("msgData", msgData).param("timestamp", timestamp)
				.param("msgDigest", digest));
	}

	@Test
	public void sfPushesARouteAndACloudPrintedWaybill() throws Exception {
		// outside dev mode the open test route recognises no revenue
		mvc.perform(get(BASE + "/updateSaPayment/CAWGDOGt1"));
		assertEquals(0, count("SELECT COUNT(*) FROM sa_payment_detail_total WHERE id LIKE 't-%' AND revenue_recognition = 1"));
		// SF took the order (its route: taken); the pick-up pushed as XML is stored with the routes queried back
		String order = "<Request service=\"OrderService\"><Head>" + Global.getConfig("sf.clientcodeOld")
				+ "</Head><Body><Order orderid=\"CAWGDOGt1\" d_contact=\"a\" d_tel=\"1\" d_address=\"b\"/></Body></Request>";
		// The order is placed at the SF service stub with a verify code built from the old check
		// word. The route queried back for it afterwards is the taken route, op code 10 in the
		// assertion below.
		mvc.perform(post("/stub/sf/service").param("xml", order).param("verifyCode", CallExpressServiceTools.verifyCode(order, Global.getConfig("sf.checkwordOld"))));
		push("/routePushService", route("CAWGDOGt1", "50", "2026-01-02 10:00:00"))
				.andExpect(content().string(containsString("<Head>OK</Head>")));
		// Both the pushed route (50) and the route queried back from the stub (10) are stored for
		// the order.
		assertEquals("10,50", str("SELECT GROUP_CONCAT(opcode ORDER BY opcode) FROM sf_express_state WHERE order_no = 'CAWGDOGt1'"));
		// picked up: the revenue of each mailed item (of a business item, only its own charge group) is recognised
		assertEquals("t-p1=1,t-p2=1,t-p3=0", str("SELECT GROUP_CONCAT(CONCAT(id, '=', IFNULL(revenue_recognition, 0)) "
				+ "ORDER BY id) FROM sa_payment_detail_total WHERE id LIKE 't-%'"));

		byte[] pdf = "%PDF-1.4 waybill".getBytes(StandardCharsets.UTF_8);
		// The payload pairs the waybill number, which ties it to t-e1, with the PDF bytes in
		// Base64.
		String msgData = "{\"waybillNo\":\"100000000001\",\"content\":\"" + Base64.getEncoder().encodeToString(pdf) + "\"}";
		// a push whose digest is not SF's is refused and the stored link stays
		cloudPush(msgData, "1766000000000", "forged").andExpect(content().string(containsString("\"success\":\"false\"")));
		assertEquals(null, str("SELECT down_url FROM express_send WHERE id = 't-e1'"));
		// The genuine digest is the Base64 of the MD5 of one URL-encoded string made of the
		// message data, the timestamp and the configured check word, joined in that order.
		String digest = Base64.getEncoder().encodeToString(DigestUtils.md5(
				URLEncoder.encode(msgData + "1766000000000" + Global.getConfig("sf.checkword"), "UTF-8")));
		cloudPush(msgData, "1766000000000", digest).andExpect(content().string(containsString("\"success\":\"true\"")));
		String url = str("SELECT down_url FROM express_send WHERE id = 't-e1'");
		// The file is stored at the OSS stub under SFPrint/ followed by the waybill number, and
		// that URL is saved as down_url.
		assertEquals(stubs.url("/stub/oss/kennel/SFPrint/100000000001"), url);
		// Fetching the stored path back returns exactly the pushed bytes, so the Base64 content
		// was decoded before upload.
		assertArrayEquals(pdf, mvc.perform(get(url.substring(url.indexOf("/stub")))).andReturn().getResponse().getContentAsByteArray());
	}

	@Test
	public void signingStatesDuplicatesAndPushesForOtherSystems() throws Exception {
		// JSON route push: a signature records the receive date once; the same route again is not stored twice
		String json = "{\"Body\":{\"WaybillRoute\":[{\"orderid\":\"CAWGDOGt1\",\"mailno\":\"100000000001\",\"opCode\":\"8000\","
				+ "\"acceptTime\":\"2026-01-05 09:00:00\",\"remark\":\"签收\"}]}}";
		// The JSON route endpoint answers with 0000. The identical second post checks duplicate
		// handling: the count below must stay at one state row.
		mvc.perform(post(BASE + "/waybillRoute").content(json)).andExpect(content().string(containsString("0000")));
		mvc.perform(post(BASE + "/waybillRoute").content(json));
		assertEquals("1", str("SELECT COUNT(*) FROM sf_express_state WHERE order_no = 'CAWGDOGt1'"));
		// receive_date takes the acceptTime of the signature route.
		assertEquals("2026-01-05 09:00:00.0", str("SELECT receive_date FROM express_send WHERE id = 't-e1'"));
		// an order state gives a mailing without one its waybill; another service is refused
		String state = "<Request service=\"PushOrderState\" lang=\"zh-CN\"><orderNo>CAWGDOGt2</orderNo><waybillNo>100000000002</waybillNo>"
				+ "<orderStateCode>05</orderStateCode><orderStateDesc>已派单</orderStateDesc><empCode>E1</empCode></Request>";
		push("/pushOrderState", state).andExpect(content().string(containsString("<success>true</success>")));
		assertEquals("100000000002", str("SELECT other_express_no FROM express_send WHERE id = 't-e2'"));
		// The service attribute decides whether a request is accepted, and any other name gets
		// 请求方法错误.
		push("/pushOrderState", state.replace("PushOrderState", "Other")).andExpect(content().string(containsString("请求方法错误")));
		// A body that is not a route request is answered with an ERR head.
		push("/routePushService", "nothing").andExpect(content().string(containsString("<Head>ERR</Head>")));
		// pushes of the cat-association and CSV systems go to them; the CSV system's answer is SF's answer
		push("/routePushService", route("CAWGCATt3", "50", "2026-01-02 10:00:00"));
		push("/pushOrderState", state.replace("CAWGDOGt2", "CAWGCSVt4"));
		push("/routePushService", route("CAWGCSVt5", "50", "2026-01-02 10:00:00")).andExpect(content().string(containsString("<Head>OK</Head>")));
		// The joined call log doubles as the failure message, so a failed check prints every call
		// that was made.
		String calls = String.join("\n", stubs.calls);
		// The cat-association push must reach the routePushService path, and not a bare routePush
		// path, with the URL-encoded XML as content. The CSV system receives GET requests that
		// name the method.
		assertTrue(calls, calls.contains("POST /stub/caac/routePushService content=%3CRequest") && !calls.contains("POST /stub/caac/routePush content=")
				&& calls.contains("GET /stub/sf/csv?method=pushOrderState&content=%3CRequest")
				&& calls.contains("GET /stub/sf/csv?method=routePush&content=%3CRequest"));
		// Forwarded pushes leave no SF state rows locally.
		assertEquals(0, count("SELECT COUNT(*) FROM sf_express_state WHERE order_no LIKE 'CAWGC%t%'"));
	}

}
