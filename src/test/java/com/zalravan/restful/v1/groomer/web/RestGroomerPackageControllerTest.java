/*
 * Checks the grooming package sign-up for member TG1. A POST with JSON returns the id of a new
 * payment cart row. The test follows that cart through business_ids to the stored groomer_package
 * row and compares columns joined into one string. Apply codes start with "OL-", and the number
 * after the prefix rises by one per sign-up. A second test checks that blank fields, a non-object
 * body and a missing charging item are refused without storing anything.
 */
package com.zalravan.restful.v1.groomer.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;

import com.jayway.jsonpath.JsonPath;
import com.zalravan.test.WebTestBase;

/**
 * G1: a member signs up for the grooming package and sees his sign-ups.
 */
public class RestGroomerPackageControllerTest extends WebTestBase {

	/**
	 * Every required field is filled; the mobile number is later replaced with a blank to trigger
	 * its check.
	 */
	private static final String BODY = "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"cardNo\":\"110101199001010000\","
			+ "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"朝阳区\",\"address\":\"示例路1号\","
			+ "\"avatar\":\"/a.png\",\"dogBreed\":\"金毛\",\"schoolNameCn\":\"示例学校\"}";

	@Before
	public void rows() {
		user("t-g1", "t-g1", "secret", "2", null, "t-g1-token");
		jdbc.update("DELETE FROM member WHERE id = 't-g1m'");
		jdbc.update("DELETE FROM groomer_package WHERE member_code = 'TG1'");
		jdbc.update("DELETE FROM payment_cart WHERE member_code = 'TG1'");
		jdbc.update("DELETE FROM payment_charging_item WHERE id = 't-g1ci'");
		jdbc.update("INSERT INTO member (id, member_code, name, user_id) VALUES ('t-g1m', 'TG1', '张三', 't-g1')");
		// The only charging item with short_name groomer_package; its 998.00 price must reach both
		// the cart and the application.
		jdbc.update("INSERT INTO payment_charging_item (id, name, price, short_name) VALUES ('t-g1ci', '美容套餐', '998.00', 'groomer_package')");
	}

	/**
	 * The body is decoded explicitly as UTF-8 so the Chinese messages compare correctly.
	 */
	private String submit(String body) throws Exception {
		byte[] bytes = mvc.perform(post("/api/v1/groomerPackage/add").param("token", "t-g1-token")
				.contentType(MediaType.APPLICATION_JSON).content(body)).andReturn().getResponse().getContentAsByteArray();
		return new String(bytes, "UTF-8");
	}

	@Test
	public void aSignUpIsStoredUnpaidInTheCartAndListed() throws Exception {
		String answer = submit(BODY);
		assertEquals(0, (int) JsonPath.read(answer, "$.rc"));
		String cartId = JsonPath.read(answer, "$.data");
		Map<String, Object> cart = jdbc.queryForMap("SELECT * FROM payment_cart WHERE id = ?", cartId);
		Map<String, Object> apply = jdbc.queryForMap("SELECT * FROM groomer_package WHERE id = ?", cart.get("business_ids"));
		// The cart must point at table groomer_package with price and total_price both 998.00 for
		// the single item.
		assertEquals("groomer_package,TG1,t-g1ci,998.00,998.00", cart.get("business_table") + "," + cart.get("member_code")
				+ "," + cart.get("charging_item_id") + "," + cart.get("price") + "," + cart.get("total_price"));
		// payment_state 1 marks the row unpaid. The empty slot means street is stored as an empty
		// string; a null would print as "null".
		assertEquals("TG1,1,998.00,,张三", apply.get("member_code") + "," + apply.get("payment_state") + ","
				+ apply.get("order_price") + "," + apply.get("street") + "," + apply.get("name"));

		String second = JsonPath.read(submit(BODY), "$.data");
		String firstCode = (String) apply.get("apply_code");
		String secondCode = str("SELECT g.apply_code FROM groomer_package g JOIN payment_cart c "
				+ "ON c.business_ids = g.id WHERE c.id = ?", second);
		// If the first code is OL-41, the second must be OL-42.
		assertEquals(Integer.parseInt(firstCode.substring(3)) + 1, Integer.parseInt(secondCode.substring(3)));
		assertEquals("OL-", secondCode.substring(0, 3));

		// total is 2 for both sign-ups, but pageSize 1 returns a single row.
		mvc.perform(get("/api/v1/groomerPackage/myList").param("token", "t-g1-token").param("pageSize", "1"))
				.andExpect(jsonPath("$.rc").value(0)).andExpect(jsonPath("$.total").value(2))
				.andExpect(jsonPath("$.data.length()").value(1))
				.andExpect(jsonPath("$.data[0].schoolNameCn").value("示例学校"));
	}

	@Test
	public void aMissingFieldABadBodyOrNoChargingItemIsRefused() throws Exception {
		// A whitespace-only mobile counts as empty.
		assertEquals("电话不能为空", JsonPath.read(submit(BODY.replace("13800000000", " ")), "$.msg"));
		// A JSON array instead of an object yields the parameter format error.
		assertEquals("参数格式错误", JsonPath.read(submit("[1,2]"), "$.msg"));
		jdbc.update("DELETE FROM payment_charging_item WHERE id = 't-g1ci'");
		assertEquals("美容套餐收费项目不存在", JsonPath.read(submit(BODY), "$.msg"));
		assertEquals(0, count("SELECT COUNT(*) FROM groomer_package WHERE member_code = 'TG1'"));
	}

}
