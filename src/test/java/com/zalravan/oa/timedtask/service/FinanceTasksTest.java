/*
 * Exercises four finance tasks against seeded rows: unpaid-order deletion, cart cleanup, revenue
 * recognition and member auto-renewal. Each test inserts only the rows it needs, runs one task on
 * schedule or by hand through TaskTestBase, and reads the outcome back with a single SQL string.
 * Those strings join values with '|' or ',' so one assertEquals covers several tables. The @Before
 * step empties the fixture tables and prunes shared log tables by test key prefix, so rows written
 * by one test cannot affect another.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T12, T16, T17, T18: member renewal from the balance, unpaid orders of earlier days deleted, carts
 * cleaned and revenue recognised, run on the schedule of a stored trigger and by hand.
 */
public class FinanceTasksTest extends TaskTestBase {

	@Before
	public void rows() {
		// These tables are handed to clear. The two deletes below remove only rows with the test
		// prefixes from tables that may hold other data.
		clear("payment_order", "payment_order_detail", "payment_cart", "kennel_rename", "dog_semen_change", "dog_birth_certificate",
				"sa_payment_detail_total", "member", "business_order", "sys_coupon", "dog_second_breeder", "dog_chip", "dog_appraisal",
				"dog_dna_archive", "sampling", "dog_newborn", "dog_semen", "dog_activation");
		jdbc.update("DELETE FROM payment_pay_log WHERE order_id LIKE 't-%'");
		jdbc.update("DELETE FROM sampling_flow_log WHERE sampling_code LIKE 'T-F%'");
		// Matching on member_code 'T-F%' also catches rows the tasks create themselves, such as
		// the renewal order and the balance change for T-F1, which carry no test id.
		for (String t : new String[] { "payment_order", "payment_order_detail", "payment_record", "sa_payment_detail_total",
				"sys_account_balance_change", "member_record" }) {
			jdbc.update("DELETE FROM " + t + " WHERE member_code LIKE 'T-F%'");
		}
	}

	@Test
	public void unpaidOrdersOfEarlierDaysAreDeletedWithTheirItemsOnSchedule() throws Exception {
		// t-fo1 is unpaid (state 1) and a day old, so it is deleted. t-fo2 is unpaid but from
		// today, and t-fo3 is a day old but has state 2, so both must survive.
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, total_price, add_time, del_flag) VALUES"
				+ " ('t-fo1', 'T-F01', 'T-F1', '1', '10', NOW() - INTERVAL 1 DAY, '0'),"
				+ " ('t-fo2', 'T-F02', 'T-F1', '1', '10', NOW(), '0'),"
				+ " ('t-fo3', 'T-F03', 'T-F1', '2', '10', NOW() - INTERVAL 1 DAY, '0')");
		// Each detail row names its business by business_table and business_ids, and deleting the
		// order must flag those business rows as well.
		jdbc.update("INSERT INTO payment_order_detail (id, order_code, member_code, business_table, business_ids, del_flag) VALUES"
				+ " ('t-fd1', 'T-F01', 'T-F1', 'kennel_rename', 't-kr1', '0'), ('t-fd2', 'T-F01', 'T-F1', 'dog_semen_change', 't-sc1', '0')");
		jdbc.update("INSERT INTO kennel_rename (id) VALUES ('t-kr1')");
		jdbc.update("INSERT INTO dog_semen_change (id) VALUES ('t-sc1')");
		jdbc.update("INSERT INTO business_order (id, order_code) VALUES ('t-bo1', 'T-F01')");
		// The pay log of t-fo1 is expected to end with pay_state '4' once its order is deleted.
		jdbc.update("INSERT INTO payment_pay_log (id, order_id, pay_type, create_date, del_flag) VALUES ('t-fl1', 't-fo1', '24', NOW(), '0')");

		runOnSchedule("t-ft-unpaid", UnpayedOrderDeleteTask.class);
		assertEquals("t-fo1=1,t-fo2=0,t-fo3=0", str("SELECT GROUP_CONCAT(CONCAT(id, '=', del_flag) ORDER BY id) FROM payment_order WHERE id LIKE 't-fo%'"));
		// "1|1|1|1|1" means the details, both business rows and the business_order are all flagged
		// deleted, and exactly one pay log is in state 4.
		assertEquals("1|1|1|1|1", str("SELECT CONCAT_WS('|', (SELECT GROUP_CONCAT(DISTINCT del_flag) FROM payment_order_detail WHERE order_code = 'T-F01'),"
				+ " (SELECT del_flag FROM kennel_rename WHERE id = 't-kr1'), (SELECT del_flag FROM dog_semen_change WHERE id = 't-sc1'),"
				+ " (SELECT del_flag FROM business_order WHERE id = 't-bo1'), (SELECT COUNT(*) FROM payment_pay_log WHERE id = 't-fl1' AND pay_state = '4'))"));
	}

	@Test
	public void deletedOrderReleasesWhatItsBusinessHeldByHand() {
		// One stale unpaid order carries nine details, each naming a different business table, so
		// a single run by hand shows how each kind of business is released.
		jdbc.update("INSERT INTO payment_order (id, order_code, member_code, payment_state, add_time, del_flag) VALUES"
				+ " ('t-fo5', 'T-F05', 'T-F1', '1', NOW() - INTERVAL 1 DAY, '0')");
		// business_ids holds a plain id, a litter code (T-FLIT) or "id#code" for show_apply. Only
		// t-fd54 has a charging item.
		jdbc.update("INSERT INTO payment_order_detail (id, order_code, member_code, business_table, business_ids, charging_item_id, del_flag) VALUES"
				+ " ('t-fd51', 'T-F05', 'T-F1', 'dog_birth_certificate', 'T-FLIT', NULL, '0'), ('t-fd52', 'T-F05', 'T-F1', 'sys_coupon', 't-cp1', NULL, '0'),"
				+ " ('t-fd53', 'T-F05', 'T-F1', 'show_apply', 't-sa1#T-FPED1', NULL, '0'), ('t-fd54', 'T-F05', 'T-F1', 'dog_chip', 't-ch1', '328', '0'),"
				+ " ('t-fd55', 'T-F05', 'T-F1', 'dog_appraisal', 't-ap1', NULL, '0'), ('t-fd56', 'T-F05', 'T-F1', 'dog_chip_change', 't-cc1', NULL, '0'),"
				+ " ('t-fd57', 'T-F05', 'T-F1', 'dog_dna_archive', 't-da1', NULL, '0'), ('t-fd58', 'T-F05', 'T-F1', 'dog_newborn', 't-nb1', NULL, '0'),"
				+ " ('t-fd59', 'T-F05', 'T-F1', 'dog_activation', 't-ac1', NULL, '0')");
		// The second-breeder row matches the order by litter code and by running_number, which
		// equals the order code. It is expected to get del_flag 1.
		jdbc.update("INSERT INTO dog_second_breeder (id, breed_certified_code, running_number) VALUES ('t-sb1', 'T-FLIT', 'T-F05')");
		// t-cp2 targets T-FPED1, the part after '#' in the show_apply detail. Both coupons are
		// expected back in state 0.
		jdbc.update("INSERT INTO sys_coupon (id, target_id, state) VALUES ('t-cp1', NULL, '1'), ('t-cp2', 'T-FPED1', '1')");
		jdbc.update("INSERT INTO dog_birth_certificate (id, birth_cer_reg_code, temp_member_code, temp_user_name) VALUES ('t-bc3', 'T-FBC3', 'T-F9', '李四')");
		jdbc.update("INSERT INTO dog_chip (id, birth_code) VALUES ('t-ch1', 'T-FBC3')");
		jdbc.update("INSERT INTO dog_activation (id, birth_code) VALUES ('t-ac1', 'T-FBC3')");
		jdbc.update("INSERT INTO dog_appraisal (id, video_appraisal_id) VALUES ('t-ap1', 't-v1')");
		jdbc.update("INSERT INTO dog_dna_archive (id, sampling_code) VALUES ('t-da1', 'T-FSP1')");
		jdbc.update("INSERT INTO sampling (id, sampling_code, bind_type, dog_id, dog_code) VALUES ('t-sp1', 'T-FSP1', 1, 't-d1', 'T-FD1')");
		jdbc.update("INSERT INTO dog_newborn (id, semen_code, breed_certified_code) VALUES ('t-nb1', 'T-FSM1', 'T-FLIT3')");
		jdbc.update("INSERT INTO dog_semen (id, semen_code, breed_certified_code) VALUES ('t-sm1', 'T-FSM1', 'T-FLIT3')");

		runByHand("t-ft-unpaid2", UnpayedOrderDeleteTask.class);
		assertEquals("1|1|1", str("SELECT CONCAT_WS('|', (SELECT del_flag FROM payment_order WHERE id = 't-fo5'),"
				+ " (SELECT GROUP_CONCAT(DISTINCT del_flag) FROM payment_order_detail WHERE order_code = 'T-F05'),"
				+ " (SELECT del_flag FROM dog_second_breeder WHERE id = 't-sb1'))"));
		assertEquals("t-cp1=0,t-cp2=0", states("sys_coupon", "state"));
		// The expected values read: temp member fields cleared on the birth certificate; chip and
		// activation deleted; appraisal unlinked from its video and deleted; sampling unbound
		// ("0|-|-"); one flow log written; DNA archive deleted; semen stripped of its litter code;
		// newborn deleted.
		assertEquals("-|-|1|1|-|1|0|-|-|1|1|-|1", str("SELECT CONCAT_WS('|', IFNULL(b.temp_member_code, '-'), IFNULL(b.temp_user_name, '-'),"
				+ " (SELECT del_flag FROM dog_chip WHERE id = 't-ch1'), (SELECT del_flag FROM dog_activation WHERE id = 't-ac1'),"
				+ " (SELECT IFNULL(video_appraisal_id, '-') FROM dog_appraisal WHERE id = 't-ap1'), (SELECT del_flag FROM dog_appraisal WHERE id = 't-ap1'),"
				+ " (SELECT CONCAT(bind_type, '|', IFNULL(dog_id, '-'), '|', IFNULL(dog_code, '-')) FROM sampling WHERE id = 't-sp1'),"
				+ " (SELECT COUNT(*) FROM sampling_flow_log WHERE sampling_code = 'T-FSP1'), (SELECT del_flag FROM dog_dna_archive WHERE id = 't-da1'),"
				+ " (SELECT IFNULL(breed_certified_code, '-') FROM dog_semen WHERE id = 't-sm1'), (SELECT del_flag FROM dog_newborn WHERE id = 't-nb1'))"
				+ " FROM dog_birth_certificate b WHERE b.id = 't-bc3'"));
	}

	@Test
	public void cartsAndTheirUnorderedBusinessAreCleanedByHand() {
		// Five cart lines name five different business tables. All of them, including t-fc3, which
		// points at sys_user, must end with del_flag 1.
		jdbc.update("INSERT INTO payment_cart (id, member_code, business_table, business_ids, del_flag) VALUES"
				+ " ('t-fc1', 'T-F1', 'kennel_rename', 't-kr2', '0'), ('t-fc2', 'T-F1', 'dog_birth_certificate', 'T-LITTER', '0'),"
				+ " ('t-fc3', 'T-F1', 'sys_user', 't-x', '0'), ('t-fc4', 'T-F1', 'sys_coupon', 't-cp1', '0'),"
				+ " ('t-fc5', 'T-F1', 'show_apply', 't-sa1#T-FPED1', '0')");
		jdbc.update("INSERT INTO sys_coupon (id, target_id, state) VALUES ('t-cp1', NULL, '1'), ('t-cp2', 'T-FPED1', '1')");
		jdbc.update("INSERT INTO kennel_rename (id) VALUES ('t-kr2')");
		// Both birth certificates share the litter code named by t-fc2, and both must be flagged.
		jdbc.update("INSERT INTO dog_birth_certificate (id, fmdog_breed_certified_code) VALUES ('t-bc1', 'T-LITTER'), ('t-bc2', 'T-LITTER')");

		Map<String, Object> log = runByHand("t-ft-cart", PaymentCartDeleteTask.class);
		// execute_type 1 marks a run by hand.
		assertEquals("1", log.get("execute_type"));
		assertEquals("0", log.get("success_state"));
		assertEquals("1,1,1,1,1", str("SELECT GROUP_CONCAT(del_flag ORDER BY id) FROM payment_cart WHERE id LIKE 't-fc%'"));
		assertEquals("t-cp1=0,t-cp2=0", states("sys_coupon", "state"));
		assertEquals("1|1", str("SELECT CONCAT_WS('|', (SELECT del_flag FROM kennel_rename WHERE id = 't-kr2'),"
				+ " (SELECT GROUP_CONCAT(DISTINCT del_flag) FROM dog_birth_certificate WHERE fmdog_breed_certified_code = 'T-LITTER'))"));
	}

	@Test
	public void revenueIsRecognisedOnceForProcessedOrUnlinkedSplitsOnSchedule() throws Exception {
		// t-fr1 is processed (proccess_state 1) and t-fr2 is not.
		jdbc.update("INSERT INTO payment_order_detail (id, order_code, member_code, proccess_state, del_flag) VALUES"
				+ " ('t-fr1', 'T-F10', 'T-F1', '1', '0'), ('t-fr2', 'T-F10', 'T-F1', '0', '0')");
		// t-fs1 and t-fs2 link to those details through order_id, while t-fs3 has no link. Only
		// t-fs1 and t-fs3 should be recognised, and only those two get a recognition date.
		jdbc.update("INSERT INTO sa_payment_detail_total (id, running_number, member_code, order_id, del_flag) VALUES"
				+ " ('t-fs1', 'T-F10', 'T-F1', 't-fr1', '0'), ('t-fs2', 'T-F10', 'T-F1', 't-fr2', '0'),"
				+ " ('t-fs3', 'T-F11', 'T-F1', NULL, '0')");
		runOnSchedule("t-ft-revenue", RevenueRecognitionTask.class);
		// IFNULL shows an unset flag as 0.
		assertEquals("t-fs1=1,t-fs2=0,t-fs3=1", str("SELECT GROUP_CONCAT(CONCAT(id, '=', IFNULL(revenue_recognition, '0'),"
				+ " '') ORDER BY id) FROM sa_payment_detail_total WHERE id LIKE 't-fs%'"));
		assertEquals(2, count("SELECT COUNT(*) FROM sa_payment_detail_total WHERE id LIKE 't-fs%'"
				+ " AND revenue_recognition_date IS NOT NULL"));
	}

	@Test
	public void membersExpiredWithinTheLastMonthAreRenewedFromTheirBalanceByHand() {
		// The updates below move the end dates relative to today. t-fm1 and t-fm2 expired 3 days
		// ago and t-fm3 ends in 12 days. Only t-fm1 has enough balance to renew.
		jdbc.update("INSERT INTO member (id, member_code, name, member_type, member_end_date, account_balance, del_flag) VALUES"
				+ " ('t-fm1', 'T-F1', '王五', 'basic', '2099-01-01', '500.00', '0'),"
				+ " ('t-fm2', 'T-F2', '赵六', 'basic', '2099-01-01', '50.00', '0'),"
				+ " ('t-fm3', 'T-F3', '钱七', 'basic', '2099-01-01', '500.00', '0')");
		jdbc.update("UPDATE member SET member_end_date = CURDATE() - INTERVAL 3 DAY WHERE id IN ('t-fm1', 't-fm2')");
		jdbc.update("UPDATE member SET member_end_date = CURDATE() + INTERVAL 12 DAY WHERE id = 't-fm3'");

		runByHand("t-ft-renew", MemberAutoRenewTask.class);
		// A balance of 500.00 becomes 300.00, so a 200.00 fee is charged. DIV 365 giving 1 means
		// the new end date lies 365 to 729 days ahead.
		assertEquals("300.00|1", str("SELECT CONCAT_WS('|', account_balance, DATEDIFF(member_end_date, CURDATE()) DIV 365)"
				+ " FROM member WHERE id = 't-fm1'"));
		// The renewal produces a paid order (state 2, way 25) for the fee, a processed detail, a
		// -200.00 balance change and one member record.
		assertEquals("2|25|200.00", str("SELECT CONCAT_WS('|', payment_state, payment_way, total_price) FROM payment_order"
				+ " WHERE member_code = 'T-F1'"));
		assertEquals("1", str("SELECT proccess_state FROM payment_order_detail WHERE member_code = 'T-F1'"));
		assertEquals("-200.00", str("SELECT change_amount FROM sys_account_balance_change WHERE member_code = 'T-F1'"));
		assertEquals(1, count("SELECT COUNT(*) FROM member_record WHERE member_code = 'T-F1'"));
		// t-fm2 cannot pay 200.00 from 50.00, so its balance stays and no order is made. t-fm3 has
		// not expired, so it gets nothing.
		assertEquals("50.00|0", str("SELECT CONCAT_WS('|', account_balance, (SELECT COUNT(*) FROM payment_order WHERE member_code = 'T-F2'))"
				+ " FROM member WHERE id = 't-fm2'"));
		assertEquals("0", str("SELECT COUNT(*) FROM payment_order WHERE member_code = 'T-F3'"));
	}

}
