/*
 * Runs the course take-down, handler certificate, groomer certificate and groomer-school expiry
 * tasks through stored triggers on schedule. It then contrasts executeOnce, which fails here for
 * lack of a web context, with runByHand, which succeeds. Before each test, the sys_user rows with
 * the 't-sch' prefix are removed so that user() can create them again.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.oa.sys.entity.TaskTrigger;

/**
 * T5, T6, T7: the groomer course, qualification certificate and school tasks run on the schedule
 * of their stored trigger, as the start-up registration (TaskTriggerService.startAll) puts them in
 * Quartz.
 */
public class GroomerHandlerSchoolTasksTest extends TaskTestBase {

	@Before
	public void rows() {
		jdbc.update("DELETE FROM sys_user WHERE id LIKE 't-sch%'");
	}

	@Test
	public void coursesPastTheirEndAreTakenDown() throws Exception {
		// t-gc1 ended yesterday and t-gc2 ends tomorrow, so only t-gc1 should drop to shelf_state
		// 0.
		jdbc.update("DELETE FROM groomer_course WHERE id LIKE 't-gc%'");
		jdbc.update("INSERT INTO groomer_course (id, shelf_state, end_time) VALUES ('t-gc1', '1', NOW() - INTERVAL 1 DAY)");
		jdbc.update("INSERT INTO groomer_course (id, shelf_state, end_time) VALUES ('t-gc2', '1', NOW() + INTERVAL 1 DAY)");
		runOnSchedule("t-courseOff", GroomerCourseAutoOffTask.class);
		assertEquals("t-gc1=0,t-gc2=1", str("SELECT GROUP_CONCAT(CONCAT(id, '=', shelf_state) ORDER BY id) "
				+ "FROM groomer_course WHERE id LIKE 't-gc%'"));
		// After a scheduled run, the trigger row holds execute_state 0 and an execute_time.
		Map<String, Object> trigger = jdbc.queryForMap("SELECT * FROM task_trigger WHERE id = 't-courseOff'");
		assertEquals("0", trigger.get("execute_state"));
		assertNotNull(trigger.get("execute_time"));
	}

	@Test
	public void handlerCertificatesPastValidityAreCancelled() throws Exception {
		jdbc.update("DELETE FROM handler_qualification_certificate WHERE id LIKE 't-hq%'");
		jdbc.update("INSERT INTO handler_qualification_certificate (id, member_code, end_date) VALUES ('t-hq1', 'T1', CURDATE() - INTERVAL 1 DAY)");
		// An end_date of today still counts as valid, so only t-hq1, which ended yesterday, gets
		// del_flag 1.
		jdbc.update("INSERT INTO handler_qualification_certificate (id, member_code, end_date) VALUES ('t-hq2', 'T2', CURDATE())");
		runOnSchedule("t-handlerCert", HandlerQualificationCertificateTask.class);
		assertEquals("t-hq1=1,t-hq2=0", str("SELECT GROUP_CONCAT(CONCAT(id, '=', del_flag) ORDER BY id) "
				+ "FROM handler_qualification_certificate WHERE id LIKE 't-hq%'"));
		// the groomer task's service method does no work and answers 0
		assertEquals("0", runOnSchedule("t-groomerCert", GroomerQualificationCertificateTask.class).get("success_count"));
	}

	@Test
	public void expiredGroomerSchoolsLoseTheirPermissions() throws Exception {
		user("t-sch1", "t-sch1", "secret", "1", "groomer:school:edit", null);
		user("t-sch2", "t-sch2", "secret", "1", "groomer:school:edit", null);
		user("t-sch3", "t-sch3", "secret", "1", "handler:school:edit", null);
		jdbc.update("DELETE FROM training_institution WHERE id LIKE 't-ti%'");
		// Only a type-1 school whose end date has passed loses its permissions. t-ti2 ends today
		// and t-ti3 is of type 2, which gives a success_count of 1.
		jdbc.update("INSERT INTO training_institution (id, school_type, user_id, end_date) VALUES ('t-ti1', '1', 't-sch1', CURDATE() - INTERVAL 1 DAY)");
		jdbc.update("INSERT INTO training_institution (id, school_type, user_id, end_date) VALUES ('t-ti2', '1', 't-sch2', CURDATE())");
		jdbc.update("INSERT INTO training_institution (id, school_type, user_id, end_date) VALUES ('t-ti3', '2', 't-sch3', CURDATE() - INTERVAL 1 DAY)");
		Map<String, Object> log = runOnSchedule("t-schoolExpire", GroomerSchoolExpireTask.class);
		assertEquals("0,1", log.get("success_state") + "," + log.get("success_count"));
		// a school whose permissions are already taken is not counted again
		assertEquals("0", runOnSchedule("t-schoolExpire2", GroomerSchoolExpireTask.class).get("success_count"));
		// The permissions of t-sch1 become an empty string, which is why the result reads
		// "t-sch1=".
		assertEquals("t-sch1=,t-sch2=groomer:school:edit,t-sch3=handler:school:edit",
				str("SELECT GROUP_CONCAT(CONCAT(id, '=', permissions) ORDER BY id) FROM sys_user WHERE id LIKE 't-sch%'"));
	}

	@Test
	public void aRunByHandIsLoggedAndFailsOutsideTheWebApplication() throws Exception {
		user("t-sch4", "t-sch4", "secret", "1", "groomer:school:edit", null);
		jdbc.update("DELETE FROM training_institution WHERE id LIKE 't-ti%'");
		jdbc.update("INSERT INTO training_institution (id, school_type, user_id, end_date) VALUES ('t-ti4', '1', 't-sch4', CURDATE() - INTERVAL 1 DAY)");
		// A trigger built in memory, not stored, is passed straight to executeOnce.
		TaskTrigger trigger = new TaskTrigger();
		trigger.setJobName("t-schoolByHand");
		trigger.setJobInfo("美容学校过期");
		trigger.setJobCls(GroomerSchoolExpireTask.class.getName());
		// no web application context to inject from: the task answers -1, logged as failed
		taskTriggerService.executeOnce(trigger);
		// Expected: a run by hand (1) with a count of 0, logged as failed (1), and the permissions
		// left in place.
		assertEquals("1,0,1,groomer:school:edit", str("SELECT CONCAT(l.execute_type, ',', l.success_count, ',', "
				+ "l.success_state, ',', u.permissions) FROM task_log l, sys_user u WHERE l.job_name = 't-schoolByHand' "
				+ "AND u.id = 't-sch4'"));
		// as in the started program, where ContextLoaderListener makes the root context current
		jdbc.update("DELETE FROM task_log WHERE job_name = 't-schoolByHand'");
		runByHand("t-schoolByHand", GroomerSchoolExpireTask.class);
		// Once the run succeeds (0), the permissions are emptied.
		assertEquals("1,0,", str("SELECT CONCAT(l.execute_type, ',', l.success_state, ',', u.permissions) "
				+ "FROM task_log l, sys_user u WHERE l.job_name = 't-schoolByHand' AND u.id = 't-sch4'"));
	}

}
