/*
 * Drives TaskTriggerService directly. stored() inserts a trigger row and reads it back, and
 * changeState toggles it both in the Quartz scheduler and in the state column. recombinePage lists
 * triggers filtered by name and state, and runByHand writes a task log that is queried through
 * TaskLogService.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import com.thinkgem.jeesite.common.persistence.Page;
import com.zalravan.oa.sys.entity.TaskLog;
import com.zalravan.oa.sys.entity.TaskTrigger;
import com.zalravan.oa.sys.service.TaskLogService;

/**
 * T0: switching a stored task on and off, the registered/unregistered lists, a run by hand and the task log.
 */
public class TaskSchedulingTest extends TaskTestBase {

	@Autowired
	private TaskLogService taskLogService;

	/**
	 * job_group is fixed to 'T' so that JobKey.jobKey(name, "T") finds the job. State '0' starts
	 * the trigger off, so the first changeState switches it on.
	 */
	private TaskTrigger stored(String name, String cls, String cron) {
		jdbc.update("INSERT INTO task_trigger (id, job_name, job_group, job_cls, job_info, time_format, state, execute_state) "
				+ "VALUES (?, ?, 'T', ?, ?, ?, '0', '0')", name, name, cls, name, cron);
		TaskTrigger filter = new TaskTrigger();
		filter.setJobName(name);
		return taskTriggerService.findList(filter).get(0);
	}

	private List<String> names(String state) throws Exception {
		TaskTrigger filter = new TaskTrigger();
		// The name t-t0 returns both t-t0on and t-t0off, as the null-state call with two entries
		// shows.
		filter.setJobName("t-t0");
		filter.setState(state);
		List<String> names = new ArrayList<>();
		for (TaskTrigger t : taskTriggerService.recombinePage(new Page<TaskTrigger>(), filter).getList()) {
			names.add(t.getJobName() + "=" + t.getState());
		}
		return names;
	}

	@Test
	public void switchingOnRegistersTheJobAndSwitchingOffRemovesIt() throws Exception {
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		// The cron expression fires only in 2099, so the registered job never runs during the
		// test.
		TaskTrigger on = stored("t-t0on", KennelTask.class.getName(), "0 0 1 1 1 ? 2099");
		stored("t-t0off", KennelTask.class.getName(), "0 0 1 1 1 ? 2099");
		taskTriggerService.changeState(on);
		assertNotNull(scheduler.getJobDetail(JobKey.jobKey("t-t0on", "T")));
		assertEquals("1", str("SELECT state FROM task_trigger WHERE id = 't-t0on'"));
		assertEquals("[t-t0on=1]", names("1").toString());
		assertEquals("[t-t0off=0]", names("0").toString());
		assertEquals(2, names(null).size());

		taskTriggerService.changeState(on);
		assertNull(scheduler.getJobDetail(JobKey.jobKey("t-t0on", "T")));
		assertEquals("0", str("SELECT state FROM task_trigger WHERE id = 't-t0on'"));
		assertEquals("[]", names("1").toString());
	}

	@Test
	public void aBadScheduleLeavesTheTaskOffAndAnUnknownClassIsRefused() throws Exception {
		// A schedule that is not a valid cron expression registers no job, and state stays 0.
		taskTriggerService.changeState(stored("t-t0bad", KennelTask.class.getName(), "every day"));
		assertNull(new StdSchedulerFactory().getScheduler().getJobDetail(JobKey.jobKey("t-t0bad", "T")));
		assertEquals("0", str("SELECT state FROM task_trigger WHERE id = 't-t0bad'"));
		try {
			// An unknown class makes changeState throw ClassNotFoundException, and the stored
			// state stays 0.
			taskTriggerService.changeState(stored("t-t0cls", "com.zalravan.NoSuchTask", "0 0 1 * * ?"));
			throw new AssertionError("an unknown task class was registered");
		} catch (ClassNotFoundException expected) {
			assertEquals("0", str("SELECT state FROM task_trigger WHERE id = 't-t0cls'"));
		}
	}

	@Test
	public void aRunByHandIsLoggedAndFoundInTheTaskLog() {
		runByHand("t-t0hand", KennelTask.class);
		TaskLog filter = new TaskLog();
		filter.setJobName("t-t0hand");
		List<TaskLog> logs = taskLogService.findPage(new Page<TaskLog>(), filter).getList();
		assertEquals(1, logs.size());
		// Expected: a run by hand (1) with a count of 0 and success. Filtering on execute_type 0
		// then finds no log.
		assertEquals("1,0,0", logs.get(0).getExecuteType() + "," + logs.get(0).getSuccessCount() + "," + logs.get(0).getSuccessState());
		filter.setExecuteType("0");
		assertEquals(0, taskLogService.findList(filter).size());
	}

}
