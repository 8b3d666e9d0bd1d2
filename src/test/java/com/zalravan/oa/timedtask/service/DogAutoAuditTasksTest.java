/*
 * Checks two automatic audits against one professional member TM2 with a valid kennel and three
 * parent dogs, T-F, T-M and T-FB, where T-FB has business_ban '1'. newborn() stores a paid
 * breeding registration with mother T-M, and birth() stores a paid, unreviewed birth certificate
 * of TM2 tied to a newborn; paidDaysAgo sets the payment time. The birth audit runs by hand. The
 * newborn audit runs on schedule with twelve stored days off, then by hand after they are cleared,
 * showing that due dates follow sys_workday.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T2: birth certificates and newborn registrations paid three working days ago and not yet reviewed.
 */
public class DogAutoAuditTasksTest extends TaskTestBase {

	@Before
	public void rows() {
		clear("member", "kennel", "dog", "dog_newborn", "dog_birth_certificate", "sys_workday");
		// TM2's reminders are removed so that the count of two in the first test is exact.
		jdbc.update("DELETE FROM sys_remind WHERE member_code = 'TM2'");
		jdbc.update("INSERT INTO member (id, member_code, name, member_type, member_end_date) "
				+ "VALUES ('t-m2', 'TM2', '母犬主', 'professional', DATE_ADD(NOW(), INTERVAL 1 YEAR))");
		jdbc.update("INSERT INTO kennel (id, member_code, name, end_time, review_state) VALUES ('t-k2', 'TM2', '犬舍', DATE_ADD(NOW(), INTERVAL 1 YEAR), '1')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, business_ban) VALUES ('t-f', 'T-F', '0'), ('t-m', 'T-M', '0'), ('t-fb', 'T-FB', '1')");
	}

	/**
	 * Each registration has mother T-M, payment_state '2' and a breeding date 90 days back; only
	 * the father, payment age and review state vary.
	 */
	private void newborn(String id, String code, String father, int paidDaysAgo, String reviewState) {
		jdbc.update("INSERT INTO dog_newborn (id, breed_certified_code, male_pedigree_certified, female_pedigree_certified, breed_date, "
				+ "review_state, payment_state, payment_time) VALUES (?, ?, ?, 'T-M', DATE_SUB(NOW(), INTERVAL 90 DAY), ?, '2', "
				+ "DATE_SUB(NOW(), INTERVAL ? DAY))", id, code, father, reviewState, paidDaysAgo);
	}

	/**
	 * The certificate code is 'T-' plus the id, create_date equals the payment time, and the batch
	 * is '3公2母'.
	 */
	private void birth(String id, String newborn, int paidDaysAgo) {
		jdbc.update("INSERT INTO dog_birth_certificate (id, birth_cer_reg_code, fmdog_breed_certified_code, member_code, dog_birthday, "
				+ "same_batch_num, review_state, payment_state, payment_time, create_date) VALUES (?, ?, ?, 'TM2', "
				+ "DATE_SUB(NOW(), INTERVAL 30 DAY), '3公2母', '0', '2', DATE_SUB(NOW(), INTERVAL ? DAY), DATE_SUB(NOW(), INTERVAL ? DAY))",
				id, "T-" + id, newborn, paidDaysAgo, paidDaysAgo);
	}

	@Test
	public void birthCertificatesPaidThreeWorkingDaysAgoArePassedOrRejectedByHand() {
		// t-n1 has father T-F and t-n2 has the banned T-FB; both registrations are already
		// reviewed.
		newborn("t-n1", "T-NB1", "T-F", 20, "1");
		newborn("t-n2", "T-NB2", "T-FB", 20, "1");
		birth("t-b1", "T-NB1", 10);
		birth("t-b2", "T-NB2", 10);
		// t-b3 was paid today and is not yet due.
		birth("t-b3", "T-NB1", 0);
		Map<String, Object> log = runByHand("t-dtBirthAudit", DogBirthCertificateAutoAuditTask.class);
		assertEquals("1,2,0", log.get("execute_type") + "," + log.get("success_count") + "," + log.get("success_state"));
		// t-b1 passes, t-b2 is rejected for its banned father, and t-b3 stays at 0; both decisions
		// count, giving success_count 2.
		assertEquals("t-b1=1,t-b2=2,t-b3=0", states("dog_birth_certificate", "review_state"));
		assertEquals("系统自动审核-不通过：父犬为禁止繁殖状态，无法办理该业务",
				str("SELECT review_remarks FROM dog_birth_certificate WHERE id = 't-b2'"));
		// Passing t-b1 writes its batch '3公2母' onto t-n1 as '3,2'.
		assertEquals("3,2", str("SELECT dog_register_num FROM dog_newborn WHERE id = 't-n1'"));
		// Two reminders for TM2, matching the two decided certificates.
		assertEquals(2, count("SELECT COUNT(*) FROM sys_remind WHERE member_code = 'TM2'"));
	}

	@Test
	public void newbornRegistrationsNeedBothParentsOnRecordAndStoredDaysOffDoNotCountOnSchedule() throws Exception {
		// t-n4's father is not in dog, t-n5's father is banned, t-n6 was paid today, and t-n7
		// thirty days ago.
		newborn("t-n3", "T-NB3", "T-F", 10, "0");
		newborn("t-n4", "T-NB4", "T-NONE", 10, "0");
		newborn("t-n5", "T-NB5", "T-FB", 10, "0");
		newborn("t-n6", "T-NB6", "T-F", 0, "0");
		newborn("t-n7", "T-NB7", "T-F", 30, "0");
		// the last twelve days are all stored as days off, so only a payment before them is due
		for (int i = 1; i <= 12; i++) {
			jdbc.update("INSERT INTO sys_workday (id, date_str, off_day) VALUES (?, DATE_FORMAT(DATE_SUB(NOW(), INTERVAL ? DAY), '%Y-%m-%d'), 1)",
					"t-w" + i, i);
		}
		// With days 1 to 12 stored as off, only t-n7 passes; execute_type 0 marks the scheduled
		// run.
		Map<String, Object> log = runOnSchedule("t-dtNewbornAudit", DogNewbornAutoAuditTask.class);
		assertEquals("0,1", log.get("execute_type") + "," + log.get("success_count"));
		assertEquals("t-n3=0,t-n4=0,t-n5=0,t-n6=0,t-n7=1", states("dog_newborn", "review_state"));
		// With no stored days off, ten days are enough: t-n3 passes, t-n4 and t-n5 are rejected,
		// and t-n6 stays untouched.
		clear("sys_workday");
		runByHand("t-dtNewbornAudit2", DogNewbornAutoAuditTask.class);
		assertEquals("t-n3=1,t-n4=2,t-n5=2,t-n6=0,t-n7=1", states("dog_newborn", "review_state"));
		assertEquals("系统自动审核-不通过：父犬信息不存在", str("SELECT remarks FROM dog_newborn WHERE id = 't-n4'"));
	}

}
