/*
 * Covers marking show, groomer and handler events as ended, closing registration, assigning serial
 * numbers to child shows and recounting flagged child shows. The four show tables are cleared
 * before each test. show_results is cleared only in the recount test.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T8, T9, T10: show, groomer and handler events past their end, the registration flag and child show
 * serial numbers, run on the schedule of a stored trigger and by hand through TaskTriggerService.
 */
public class ShowTasksTest extends TaskTestBase {

	@Before
	public void rows() {
		clear("show_main", "show_child", "groomer_show", "handler_show");
	}

	@Test
	public void showsPastTheirEndBecomeEndedOnSchedule() throws Exception {
		jdbc.update("INSERT INTO show_main (id, end_time) VALUES ('t-m1', NOW() - INTERVAL 1 DAY), "
				+ "('t-m2', NOW() + INTERVAL 1 DAY), ('t-m3', NOW() - INTERVAL 2 DAY)");
		Map<String, Object> log = runOnSchedule("t-stShowEnd", ShowEndTask.class);
		// The count must cover at least t-m1 and t-m3, both past their end.
		assertTrue(Integer.valueOf((String) log.get("success_count")) >= 2);
		// t-m2 ends tomorrow, so its status stays null ("-").
		assertEquals("t-m1=1,t-m2=-,t-m3=1", states("show_main", "show_status"));
		assertEquals("0", str("SELECT execute_state FROM task_trigger WHERE id = 't-stShowEnd'"));
	}

	@Test
	public void groomerAndHandlerEventsPastTheirEndBecomeEndedByHand() {
		jdbc.update("INSERT INTO groomer_show (id, end_time) VALUES ('t-g1', NOW() - INTERVAL 1 HOUR), ('t-g2', NOW() + INTERVAL 1 HOUR)");
		jdbc.update("INSERT INTO handler_show (id, end_time) VALUES ('t-h1', NOW() - INTERVAL 1 HOUR), ('t-h2', NOW() + INTERVAL 1 HOUR)");
		runByHand("t-stGroomerEnd", GroomerShowEndTask.class);
		assertEquals("t-g1=1,t-g2=-", states("groomer_show", "show_status"));
		runByHand("t-stHandlerEnd", HandlerShowEndTask.class);
		assertEquals("t-h1=1,t-h2=-", states("handler_show", "show_status"));
		// a second run finds nothing left to end
		jdbc.update("UPDATE handler_show SET show_status = '1' WHERE end_time < NOW()");
		// Handler events that are already ended are not counted, so the count is 0.
		assertEquals("0", runByHand("t-stHandlerEnd2", HandlerShowEndTask.class).get("success_count"));
	}

	@Test
	public void registrationClosesAfterTheClosingTime() throws Exception {
		jdbc.update("INSERT INTO show_main (id, closing_time, register) VALUES ('t-m1', NOW() - INTERVAL 1 DAY, '1'), "
				+ "('t-m2', NOW() + INTERVAL 1 DAY, '1')");
		runOnSchedule("t-stRegister", ShowUpdateRegisterFlagTask.class);
		assertEquals("t-m1=0,t-m2=1", states("show_main", "register"));
		// Registration is reopened for t-m1 so the effect of TestTask can be seen.
		jdbc.update("UPDATE show_main SET register = '1' WHERE id = 't-m1'");
		// the test task makes the same change but reports no count
		assertEquals("0", runByHand("t-stTest", TestTask.class).get("success_count"));
		assertEquals("t-m1=0,t-m2=1", states("show_main", "register"));
	}

	@Test
	public void childShowsWithoutSerialNumberFollowTheLargestInStartOrder() throws Exception {
		// New serial numbers continue from the largest number already present. t-c3 is given max+5
		// so that it becomes that largest number.
		Integer max = jdbc.queryForObject("SELECT IFNULL(MAX(serial_number), 0) FROM show_child", Integer.class);
		jdbc.update("INSERT INTO show_child (id, show_code, start_time, serial_number) VALUES ('t-c1', 'T-C1', '2026-05-02', NULL), "
				+ "('t-c2', 'T-C2', '2026-05-01', NULL), ('t-c3', 'T-C3', '2026-04-01', ?)", max + 5);
		jdbc.update("INSERT INTO show_child (id, show_code, start_time, del_flag) VALUES ('t-c4', 'T-C4', '2026-04-01', '1')");
		runOnSchedule("t-stSerial", ShowChildSetSerialNumberTask.class);
		// t-c2 starts before t-c1, so it gets max+6 and t-c1 gets max+7. The deleted t-c4 gets no
		// number.
		assertEquals("t-c1=" + (max + 7) + ",t-c2=" + (max + 6) + ",t-c3=" + (max + 5) + ",t-c4=-",
				states("show_child", "serial_number"));
	}

	@Test
	public void childShowsFlaggedForRecountAreRecountedOnSchedule() throws Exception {
		clear("show_results");
		jdbc.update("INSERT INTO show_main (id, year) VALUES ('t-m1', ?)", String.valueOf(java.time.LocalDate.now().getYear()));
		// t-c1 is flagged for recount (state 2) and t-c2 is not (state 1). Both end in state 1,
		// and only t-c1's results change.
		jdbc.update("INSERT INTO show_child (id, show_code, main_show_id, start_time, statistics_state) VALUES "
				+ "('t-c1', 'TOS0001A', 't-m1', '1990-01-01', '2'), ('t-c2', 'TOS0002A', 't-m1', '1990-01-02', '1')");
		jdbc.update("INSERT INTO show_results (id, show_code, pedigree_certified, fci_code, age_group, result_bob, year) VALUES "
				+ "('t-r1', 'TOS0001A', 'T-O1', 'F1', '12', 'BOB', '2019'), ('t-r2', 'TOS0001A', 'T-O2', 'F1', '12', NULL, '2019'), "
				+ "('t-r3', 'TOS0002A', 'T-O3', 'F1', '12', 'BOB', '2019')");
		runOnSchedule("t-stOnceResults", OnceShowResultsTask.class);
		assertEquals("t-c1=1,t-c2=1", states("show_child", "statistics_state"));
		// In TOS0001A, the BOB winner gets show_result 2 and the other dog gets 0. The result of
		// t-c2, t-r3, stays null.
		assertEquals("t-r1=2,t-r2=0,t-r3=-", states("show_results", "show_result"));
	}

}
