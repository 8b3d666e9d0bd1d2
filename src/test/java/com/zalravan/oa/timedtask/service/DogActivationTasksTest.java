/*
 * Seeds birth certificates sent a given number of days ago and runs three activation tasks: the
 * reminder by hand, then the state-down and off-sale tasks on schedule. sent, filled through
 * smsGateway(), collects the outgoing messages as strings whose parameters the first test checks.
 * The second test runs state-down before off-sale.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T1: activation reminders on days 7, 30 and 143 after sending, state down and automatic off-sale.
 */
public class DogActivationTasksTest extends TaskTestBase {

	private List<String> sent;

	@Before
	public void rows() throws Exception {
		clear("member", "dog_birth_certificate", "dog_activation");
		sent = smsGateway();
	}

	/**
	 * Stores a certificate with review_state '1', sent sentDaysAgo days ago, for a dog born three
	 * months back.
	 */
	private void card(String id, String code, String member, int sentDaysAgo, String activitionState) {
		jdbc.update("INSERT INTO dog_birth_certificate (id, birth_cer_reg_code, member_code, review_state, send_date, "
				+ "activition_state, dog_birthday, create_date) VALUES (?, ?, ?, '1', DATE_SUB(NOW(), INTERVAL ? DAY), ?, "
				+ "DATE_SUB(NOW(), INTERVAL 3 MONTH), NOW())", id, code, member, sentDaysAgo, activitionState);
	}

	@Test
	public void ownersOfCardsSentSevenThirtyOr143DaysAgoAreRemindedByHand() {
		// TA2 has a safe_mobile as well as a mobile, TA3 has no phone, and TA4 has a ten-digit
		// mobile.
		jdbc.update("INSERT INTO member (id, member_code, name, mobile, safe_mobile) VALUES ('t-a1', 'TA1', '甲', '13800000001', NULL), "
				+ "('t-a2', 'TA2', '乙', '13800000002', '13800000003'), ('t-a3', 'TA3', '丙', NULL, NULL), ('t-a4', 'TA4', '丁', '1390000000', NULL)");
		// c1, c2 and c3 fall on days 7, 30 and 143; c4 is on day 8, c5 has state '1', c6 and c7
		// belong to TA3 and TA4, and c8's dog already has an activation row.
		card("t-c1", "T-R7", "TA1", 7, null);
		card("t-c2", "T-R30", "TA2", 30, "0");
		card("t-c3", "T-R143", "TA1", 143, null);
		card("t-c4", "T-R8", "TA1", 8, null);
		card("t-c5", "T-R7B", "TA1", 7, "1");
		card("t-c6", "T-R7C", "TA3", 7, null);
		card("t-c7", "T-R7D", "TA4", 7, null);
		card("t-c8", "T-R7E", "TA2", 7, null);
		jdbc.update("INSERT INTO dog_activation (id, birth_code, type, state) VALUES ('t-act', 'T-R7E', '1', '0')");
		Map<String, Object> log = runByHand("t-dtRemind", DogActivationRemindTask.class);
		// execute_type 1 marks a run by hand; three reminders succeed out of eight cards.
		assertEquals("1,3,0", log.get("execute_type") + "," + log.get("success_count") + "," + log.get("success_state"));
		assertEquals(3, sent.size());
		// The day-30 reminder for T-R30 goes to TA2's safe_mobile rather than its mobile, with
		// productid 2.
		assertEquals(1, sent.stream().filter(s -> s.contains("mobile=13800000003") && s.contains("T-R30")
				&& s.contains("productid=2")).count());
	}

	@Test
	public void overdueCardsGoDownAndOldDogsGoOffSaleOnSchedule() throws Exception {
		// s1 and s2 are in state '0' at 152 and 150 days, s3 is in state '1' at 200; s1's dog is
		// then made 25 months old.
		card("t-s1", "T-S1", null, 152, "0");
		card("t-s2", "T-S2", null, 150, "0");
		card("t-s3", "T-S3", null, 200, "1");
		jdbc.update("UPDATE dog_birth_certificate SET dog_birthday = DATE_SUB(NOW(), INTERVAL 25 MONTH) WHERE id = 't-s1'");
		jdbc.update("INSERT INTO dog_activation (id, birth_code, type, state, review_state) VALUES "
				+ "('t-o1', 'T-S1', '1', '1', '1'), ('t-o2', 'T-S2', '1', '1', '1')");
		runOnSchedule("t-dtStateDown", DogActivationAutoStateDownTask.class);
		// Only s1 drops to state 3; s2 at 150 days and s3 keep theirs.
		assertEquals("t-s1=3,t-s2=0,t-s3=1", states("dog_birth_certificate", "activition_state"));
		runOnSchedule("t-dtOffSell", DogActivationAutoOffSellTask.class);
		// Only T-S1's activation, the one for the 25-month-old dog, goes from state 1 to 0.
		assertEquals("t-o1=0,t-o2=1", states("dog_activation", "state"));
	}

}
