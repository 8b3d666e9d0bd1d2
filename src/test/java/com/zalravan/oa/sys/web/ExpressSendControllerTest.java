/*
 * Exercises the express mailing controller against an SF service whose address comes from the
 * sf.serviceUrl system property during each test. The setup seeds member t-M1 with an address,
 * three queued items and a staff session holding every express permission. The first test walks
 * the form, an SF save, the list, waybill printing and a route lookup. The second covers a refused
 * order, a hand-typed waybill that also posts a sampling package, deleting with cancellation, a
 * cancellation SF refuses, and a missing add permission; mailing() reads back the newest mailing
 * after each save.
 */
package com.zalravan.oa.sys.web;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.flash;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sfexpress.entity.RouteResponse;
import com.zalravan.test.StubBridge;
import com.zalravan.test.WebTestBase;

/**
 * M1: staff mail queued items to a member; SF mailings place their order with SF (the stand-in) and print its waybill.
 */
public class ExpressSendControllerTest extends WebTestBase {

	private static final String BASE = "/a/sys/expressSend";

	private StubBridge sf;

	private MockHttpSession staff;

	@Before
	public void setUp() throws Exception {
		sf = new StubBridge(mvc);
		// The property is set before any request and cleared in tearDown, so it does not leak into
		// later tests.
		System.setProperty("sf.serviceUrl", sf.url("/stub/sf/service"));
		// This runs before express_send is cleared because its subquery finds the order numbers
		// through the test mailings.
		jdbc.update("DELETE FROM sf_express_state WHERE order_no IN (SELECT express_no FROM express_send WHERE member_code LIKE 't-%')");
		jdbc.update("DELETE FROM express_send WHERE member_code LIKE 't-%'");
		clear("express_queue");
		jdbc.update("DELETE FROM sampling_flow_log WHERE sampling_code LIKE 't-%'");
		clear("sampling", "member");
		// t-M1 has a full address, matching the address fields the SF saves send.
		jdbc.update("INSERT INTO member (id, member_code, name, mobile, street, province, city, area) VALUES "
				+ "('t-m1', 't-M1', '张三', '13800000001', '幸福路2号', '上海市', '上海市', '浦东新区')");
		// t-q1 and t-q3 carry the same content and value.
		jdbc.update("INSERT INTO express_queue (id, member_code, member_name, receiver, content, content_value, create_date) VALUES "
				+ "('t-q1', 't-M1', '张三', '张三', '血统证书', 'A001', NOW()), ('t-q2', 't-M1', '张三', '张三', '会员卡', 'B002', NOW()),"
				+ "('t-q3', 't-M1', '张三', '张三', '血统证书', 'A001', NOW())");
		staff = staff("t-exp", "sys:expressSend:view,sys:expressSend:add,sys:expressSend:edit,sys:expressSend:delete,sys:expressSend:print");
	}

	@After
	public void tearDown() {
		sf.stop();
		System.clearProperty("sf.serviceUrl");
	}

	/**
	 * Picks t-M1's newest mailing by create_date; because create_date keeps only seconds, two
	 * saves in one second can tie, hence the sleep in the second test.
	 */
	private Map<String, Object> mailing() {
		return jdbc.queryForMap("SELECT * FROM express_send WHERE member_code = 't-M1' ORDER BY create_date DESC LIMIT 1");
	}

	@Test
	public void staffMailQueuedItemsBySfAndPrintTheWaybill() throws Exception {
		// Three queue ids give two entries because t-q1 and t-q3 match, and a member with no
		// mailings gets the no-record notice.
		mvc.perform(get(BASE + "/form").session(staff).param("memberCode", "t-M1").param("queueIds", "t-q1,t-q2,t-q3"))
				.andExpect(view().name("oa/sys/expressSendForm")).andExpect(model().attribute("expressQueue", hasSize(2)))
				.andExpect(model().attribute("recentSend", "该会员没有邮寄记录"));
		// Only t-q1 and t-q2 are mailed here; t-q3 stays for the second test.
		mvc.perform(post(BASE + "/save").session(staff).param("memberCode", "t-M1").param("memberName", "张三")
				.param("receiver", "张三").param("phone", "13800000001").param("province", "上海市").param("city", "上海市")
				.param("area", "浦东新区").param("address", "幸福路2号").param("expressType", "2").param("queueIds", "t-q1", "t-q2"))
				.andExpect(flash().attribute("message", "保存邮寄发件成功"));
		Map<String, Object> row = mailing();
		String id = (String) row.get("id"), orderNo = (String) row.get("express_no");
		// The order number has the CAWGDOG prefix and the waybill is twelve digits.
		assertTrue(orderNo.startsWith("CAWGDOG") && ((String) row.get("other_express_no")).matches("\\d{12}"));
		// Each item is written as name：value, with items joined by '；' in queue order.
		assertEquals("血统证书：A001；会员卡：B002", row.get("content"));
		// Both mailed queue rows now point at the new mailing's id.
		assertEquals(id + "," + id, str("SELECT GROUP_CONCAT(express_send_id ORDER BY id) FROM express_queue WHERE id IN ('t-q1', 't-q2')"));
		// The SF state row for the order holds the same waybill and a destination code.
		assertEquals(row.get("other_express_no"), str("SELECT waybill_no FROM sf_express_state WHERE order_no = ? AND destcode IS NOT NULL", orderNo));

		mvc.perform(get(BASE + "/list").session(staff).param("memberCode", "t-M1"))
				.andExpect(view().name("oa/sys/expressSendList")).andExpect(model().attribute("page", org.hamcrest.Matchers.hasProperty("list", hasSize(1))));
		// Printing returns the waybill as a base64 PNG data URI and marks the mailing printed with
		// print_state '1'.
		mvc.perform(get(BASE + "/expressSendPrintSf").session(staff).param("id", id))
				.andExpect(view().name("oa/sys/sfPrintPage")).andExpect(model().attribute("imgStr", startsWith("data:image/png;base64,")));
		assertEquals("1", mailing().get("print_state"));
		// Querying the route by order number returns the same waybill as mailno.
		RouteResponse route = (RouteResponse) mvc.perform(get(BASE + "/searchSFRoute").session(staff).param("orderId", orderNo))
				.andExpect(view().name("oa/sys/sfRoute")).andReturn().getModelAndView().getModel().get("route");
		assertEquals(row.get("other_express_no"), route.getBody().getRoutesResponse().getMailno());
	}

	@Test
	public void sfRefusalsHandTypedWaybillsSamplingAndCancelling() throws Exception {
		// SF refuses an order without address: the mailing is kept without waybill
		mvc.perform(post(BASE + "/save").session(staff).param("memberCode", "t-M1").param("receiver", "张三").param("phone", "138")
				.param("expressType", "1").param("queueIds", "t-q1")).andExpect(flash().attribute("message", "保存邮寄发件失败"));
		assertEquals(null, mailing().get("other_express_no"));
		Thread.sleep(1000); // create_date keeps seconds: the next mailing is the latest
		// a waybill typed by hand places no order; sampling packages listed are posted to the member
		jdbc.update("INSERT INTO sampling (id, sampling_code, bind_type, flow_state) VALUES ('t-s1', 't-S1', 0, 0)");
		mvc.perform(post(BASE + "/save").session(staff).param("memberCode", "t-M1").param("expressType", "1")
				.param("expressNo", "SF1234").param("contentValue", "t-S1").param("queueIds", "t-q2"))
				.andExpect(flash().attribute("message", "保存邮寄发件成功"));
		// A count of 0 covers both mailings so far: neither the refused one nor the typed one has
		// an SF state row.
		assertEquals("SF1234,0", mailing().get("express_no") + "," + str("SELECT COUNT(*) FROM sf_express_state a JOIN express_send e "
				+ "ON a.order_no = e.express_no WHERE e.member_code = 't-M1'"));
		// The package moves to flow_state 1 and takes the member's code and name.
		assertEquals("1,t-M1,张三", str("SELECT CONCAT(flow_state, ',', member_code, ',', member_name) FROM sampling WHERE id = 't-s1'"));
		// The flow log names the staff login followed by the member code and name in brackets.
		assertEquals("t-exp(t-M1张三)", str("SELECT oper_by FROM sampling_flow_log WHERE sampling_code = 't-S1'"));
		// deleting cancels the SF order; an order SF does not know keeps the mailing
		mvc.perform(post(BASE + "/save").session(staff).param("memberCode", "t-M1").param("receiver", "张三").param("phone", "138")
				.param("city", "上海市").param("address", "幸福路2号").param("expressType", "2").param("queueIds", "t-q3"));
		// This last save is the only t-M1 mailing with a waybill, so the query finds it.
		String id = str("SELECT id FROM express_send WHERE member_code = 't-M1' AND other_express_no IS NOT NULL");
		// Deleting sets del_flag '1' and unlinks t-q3 from the mailing.
		mvc.perform(get(BASE + "/delete").session(staff).param("id", id)).andExpect(flash().attribute("message", "删除邮寄发件成功"));
		assertEquals("1", str("SELECT del_flag FROM express_send WHERE id = ?", id));
		assertEquals(null, str("SELECT express_send_id FROM express_queue WHERE id = 't-q3'"));
		// Restored so the delete can run again on an order that was already cancelled.
		jdbc.update("UPDATE express_send SET del_flag = '0' WHERE id = ?", id);
		// the refusal is shown on the error page
		assertTrue(mvc.perform(get(BASE + "/delete").session(staff).param("id", id)).andExpect(status().isInternalServerError())
				.andExpect(view().name("error/500")).andReturn().getResolvedException() instanceof ZAException);
		assertEquals("0", str("SELECT del_flag FROM express_send WHERE id = ?", id));
		// saving needs the add permission
		MockHttpSession viewer = staff("t-exp", "sys:expressSend:view");
		// Save is answered 403 without sys:expressSend:add.
		mvc.perform(post(BASE + "/save").session(viewer).param("memberCode", "t-M1")).andExpect(status().isForbidden());
	}

}
