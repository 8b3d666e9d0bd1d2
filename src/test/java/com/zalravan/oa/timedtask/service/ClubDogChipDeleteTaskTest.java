/*
 * Runs ClubDogChipDeleteTask on schedule over four chip changes and their companion rows in three
 * other tables, then checks each row's del_flag. Chip changes older than a day whose
 * running_number is NULL or empty are deleted. Companions with the same birth_code go with them
 * unless they carry a running_number. A second run, by hand, finds nothing to delete.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T4: club chip-change records left without an order for a day go, with their unpaid companions.
 */
public class ClubDogChipDeleteTaskTest extends TaskTestBase {

	@Before
	public void rows() {
		clear("dog_chip_change", "dog_blood_save", "dog_dna_archive", "dog_dna_parents_compare");
		// t-c1 (NULL, 25 hours) and t-c4 (empty, 2 days) are due; t-c2 is only an hour old and
		// t-c3 has an order.
		jdbc.update("INSERT INTO dog_chip_change (id, birth_code, running_number, create_date) VALUES "
				+ "('t-c1', 'T-BC1', NULL, DATE_SUB(NOW(), INTERVAL 25 HOUR)), ('t-c2', 'T-BC2', '', DATE_SUB(NOW(), INTERVAL 1 HOUR)), "
				+ "('t-c3', 'T-BC3', 'T-ORDER', DATE_SUB(NOW(), INTERVAL 30 HOUR)), ('t-c4', 'T-BC4', '', DATE_SUB(NOW(), INTERVAL 2 DAY))");
		// t-s2 belongs to T-BC2, whose chip change stays, so it stays too.
		jdbc.update("INSERT INTO dog_blood_save (id, birth_code, running_number) VALUES ('t-s1', 'T-BC1', NULL), ('t-s2', 'T-BC2', NULL)");
		// t-a1 shares T-BC1 but carries a running_number and stays; t-a4 has an empty one and goes
		// with t-c4.
		jdbc.update("INSERT INTO dog_dna_archive (id, birth_code, running_number) VALUES ('t-a1', 'T-BC1', 'T-PAID'), ('t-a4', 'T-BC4', '')");
		jdbc.update("INSERT INTO dog_dna_parents_compare (id, birth_code, running_number) VALUES ('t-p1', 'T-BC1', NULL)");
	}

	@Test
	public void chipChangesOlderThanADayWithoutAnOrderGoWithTheirUnpaidCompanions() throws Exception {
		Map<String, Object> log = runOnSchedule("t-dtChipDelete", ClubDogChipDeleteTask.class);
		// execute_type 0 marks a scheduled run; success_count is 2, the two deleted chip changes,
		// not their companions.
		assertEquals("0,2,0", log.get("execute_type") + "," + log.get("success_count") + "," + log.get("success_state"));
		assertEquals("t-c1=1,t-c2=0,t-c3=0,t-c4=1", states("dog_chip_change", "del_flag"));
		assertEquals("t-s1=1,t-s2=0", states("dog_blood_save", "del_flag"));
		assertEquals("t-a1=0,t-a4=1", states("dog_dna_archive", "del_flag"));
		assertEquals("t-p1=1", states("dog_dna_parents_compare", "del_flag"));
		// Rows already deleted are not picked up again.
		assertEquals("0", runByHand("t-dtChipDelete2", ClubDogChipDeleteTask.class).get("success_count"));
	}

}
