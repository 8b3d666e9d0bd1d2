/*
 * Checks which members and kennel owners MemberRemindTask texts, and what those texts say. The
 * stub returned by smsGateway records one request string per send, and to() pulls the message
 * content for a mobile out of those strings. Members are inserted with end dates counted from
 * today. Kennels find their owner through member_code, and the owner's number receives the kennel
 * text.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T13: texts to members whose membership ends in 10 or 5 days and to owners of kennels ending in 10 days.
 */
public class MemberRemindTaskTest extends TaskTestBase {

	/**
	 * These are the requests recorded by the gateway stub, each holding mobile= and content=
	 * parameters.
	 */
	private List<String> sent;

	@Before
	public void rows() throws Exception {
		clear("member", "kennel");
		sent = smsGateway();
	}

	/** The text sent to a number. */
	private String to(String mobile) {
		// Takes the first request for the number and keeps only the content value up to the next
		// '&'. If nothing was sent it returns "none", so every startsWith check on it fails.
		return sent.stream().filter(s -> s.contains("mobile=" + mobile)).findFirst().orElse("none")
				.replaceAll(".*content=([^&]*).*", "$1");
	}

	private void member(String id, String type, int endsInDays, String mobile, String safeMobile) {
		// member_code is the id in upper case (t-m4 gives T-M4), which is what the kennel rows
		// refer to.
		jdbc.update("INSERT INTO member (id, member_code, name, member_type, member_end_date, mobile, safe_mobile, del_flag) "
				+ "VALUES (?, ?, ?, ?, DATE_ADD(CURDATE(), INTERVAL ? DAY), ?, ?, '0')", id, id.toUpperCase(), "会员" + id,
				type, endsInDays, mobile, safeMobile);
	}

	private void kennel(String id, String memberCode, int endsInDays) {
		jdbc.update("INSERT INTO kennel (id, member_code, name, end_time, del_flag) VALUES (?, ?, ?, "
				+ "DATE_ADD(CURDATE(), INTERVAL ? DAY), '0')", id, memberCode, id, endsInDays);
	}

	@Test
	public void aMemberEndingInTenDaysIsTextedOnSchedule() throws Exception {
		member("t-m1", "basic", 10, "13800000001", null);
		Map<String, Object> log = runOnSchedule("t-remindOnSchedule", MemberRemindTask.class);
		assertEquals("0,1,0", log.get("execute_type") + "," + log.get("success_count") + "," + log.get("success_state"));
		assertTrue(to("13800000001").startsWith("尊敬的会员t-m1会员您好，您的基础会员将于"));
	}

	@Test
	public void onlyMembersEndingInTenOrFiveDaysAndKennelsEndingInTenDaysAreTexted() {
		// Exactly four texts are expected. t-m1 is texted on its safe_mobile, t-m2 on its mobile
		// because its safe_mobile is empty, t-m3 gets the generic wording, and t-m4 is reached
		// through kennel t-k1. Skipped: memberships ending in 9 or 4 days, the 10-digit number,
		// the missing mobile, the deleted member, the kennel without an owner and the kennel
		// ending in 11 days.
		member("t-m1", "basic", 10, "13800000001", "13800000011");
		member("t-m2", "professional", 5, "13800000002", "");
		member("t-m3", "other", 10, "13800000003", null);
		member("t-m4", "basic", 9, "13800000004", null);
		member("t-m5", "basic", 4, "13800000005", null);
		member("t-m6", "basic", 10, "1390000000", null);
		member("t-m7", "basic", 5, null, null);
		member("t-m8", "basic", 10, "13800000008", null);
		jdbc.update("UPDATE member SET del_flag = '1' WHERE id = 't-m8'");
		kennel("t-k1", "T-M4", 10);
		kennel("t-k2", "T-NONE", 10);
		kennel("t-k3", "T-M5", 11);
		Map<String, Object> log = runByHand("t-remind", MemberRemindTask.class);
		assertEquals("1,4,0", log.get("execute_type") + "," + log.get("success_count") + "," + log.get("success_state"));
		assertEquals(4, sent.size());
		assertTrue(to("13800000002").startsWith("尊敬的会员t-m2会员您好，您的专业会员将于"));
		// the deduction date is the day after the end date
		DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
		// With 5 days left, the text names today+5 as the end date and today+6 as the deduction
		// date.
		assertTrue(to("13800000002").contains(LocalDate.now().plusDays(5).format(day) + "截止，为了不影响您的业务办理，系统将于"
				+ LocalDate.now().plusDays(6).format(day)));
		assertTrue(to("13800000003").startsWith("尊敬的会员t-m3会员您好，您的会员将于"));
		assertTrue(to("13800000004").startsWith("尊敬的会员t-m4会员您好，您的犬舍将于"));
		assertTrue(to("13800000011").startsWith("尊敬的会员t-m1会员您好，您的基础会员将于"));
	}

}
