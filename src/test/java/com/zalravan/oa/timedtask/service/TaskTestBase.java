package com.zalravan.oa.timedtask.service;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

import com.zalravan.oa.sys.entity.TaskTrigger;
import com.zalravan.oa.sys.service.ChangeTimeService;
import com.zalravan.oa.sys.service.TaskTriggerService;
import com.zalravan.stub.sms.SmsGatewayStub;
import com.zalravan.test.StubBridge;
import com.zalravan.test.WebTestBase;

/**
 * Runs a task from a stored trigger: on its schedule as registered at start-up, or once by hand.
 */
public abstract class TaskTestBase extends WebTestBase {

	@Autowired
	protected TaskTriggerService taskTriggerService;

	private StubBridge sms;

	@Before
	public void clearTriggers() {
		clear("task_trigger");
		jdbc.update("DELETE FROM task_log WHERE job_name LIKE 't-%'");
	}

	@After
	public void unschedule() throws Exception {
		for (String name : jdbc.queryForList("SELECT job_name FROM task_trigger WHERE id LIKE 't-%'", String.class)) {
			ChangeTimeService.removeJob(new StdSchedulerFactory().getScheduler(), name);
		}
		// a stored test trigger would otherwise be registered by the next start of the program
		clear("task_trigger");
		if (sms != null) {
			System.clearProperty("sms.url");
			sms.stop();
		}
	}

	/** Points sms.url at the SMS gateway stand-in for the test and answers the messages it takes. */
	protected List<String> smsGateway() throws Exception {
		sms = new StubBridge(mvc);
		System.setProperty("sms.url", sms.url("/stub/sms/send"));
		SmsGatewayStub.TAKEN.clear();
		return SmsGatewayStub.TAKEN;
	}

	private TaskTrigger trigger(String name, Class<?> task, String cron) {
		jdbc.update("INSERT INTO task_trigger (id, job_name, job_group, job_cls, job_info, time_format, execute_state) "
				+ "VALUES (?, ?, 'T', ?, ?, ?, '0')", name, name, task.getName(), name, cron);
		TaskTrigger trigger = new TaskTrigger();
		trigger.setJobName(name);
		trigger.setJobCls(task.getName());
		trigger.setJobInfo(name);
		return trigger;
	}

	/** Stores a trigger firing every second, registers it as at start-up and waits for the log row of its first run. */
	protected Map<String, Object> runOnSchedule(String name, Class<?> task) throws Exception {
		trigger(name, task, "* * * * * ?");
		taskTriggerService.startAll();
		for (int i = 0; i < 100; i++) {
			List<Map<String, Object>> logs = jdbc.queryForList("SELECT * FROM task_log WHERE job_name = ? ORDER BY execute_time", name);
			if (!logs.isEmpty()) {
				ChangeTimeService.removeJob(new StdSchedulerFactory().getScheduler(), name);
				return logs.get(0);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("task " + name + " did not run");
	}

	/** Runs the task once by hand, with the root context current as ContextLoaderListener makes it. */
	@SuppressWarnings("unchecked")
	protected Map<String, Object> runByHand(String name, Class<?> task) {
		TaskTrigger trigger = trigger(name, task, "0 0 1 1 1 ? 2099");
		Map<ClassLoader, WebApplicationContext> current = (Map<ClassLoader, WebApplicationContext>) ReflectionTestUtils
				.getField(ContextLoader.class, "currentContextPerThread");
		current.put(Thread.currentThread().getContextClassLoader(), (WebApplicationContext) wac.getParent());
		try {
			taskTriggerService.executeOnce(trigger);
		} finally {
			current.remove(Thread.currentThread().getContextClassLoader());
		}
		return jdbc.queryForMap("SELECT * FROM task_log WHERE job_name = ?", name);
	}

	protected String states(String table, String column) {
		return str("SELECT GROUP_CONCAT(CONCAT(id, '=', IFNULL(" + column + ", '-')) ORDER BY id) FROM " + table
				+ " WHERE id LIKE 't-%'");
	}

}
