package com.zalravan.oa.timedtask.service;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

import com.sun.net.httpserver.HttpServer;
import com.zalravan.oa.sys.entity.TaskTrigger;
import com.zalravan.oa.sys.service.ChangeTimeService;
import com.zalravan.oa.sys.service.TaskTriggerService;
import com.zalravan.test.WebTestBase;

/**
 * Runs a task from a stored trigger: on its schedule as registered at start-up, or once by hand.
 */
public abstract class TaskTestBase extends WebTestBase {

	@Autowired
	protected TaskTriggerService taskTriggerService;

	private HttpServer sms;

	@Before
	public void clearTriggers() {
		jdbc.update("DELETE FROM task_trigger WHERE id LIKE 't-%'");
		jdbc.update("DELETE FROM task_log WHERE job_name LIKE 't-%'");
	}

	@After
	public void unschedule() throws Exception {
		for (String name : jdbc.queryForList("SELECT job_name FROM task_trigger WHERE id LIKE 't-%'", String.class)) {
			ChangeTimeService.removeJob(new StdSchedulerFactory().getScheduler(), name);
		}
		// a stored test trigger would otherwise be registered by the next start of the program
		jdbc.update("DELETE FROM task_trigger WHERE id LIKE 't-%'");
		if (sms != null) {
			System.clearProperty("sms.url");
			sms.stop(0);
		}
	}

	/**
	 * Points sms.url at a gateway on this machine for the test: it keeps each form post it takes (URL-decoded),
	 * answers an id, and refuses the number 13900000000 with HTTP 400.
	 */
	protected List<String> smsGateway() throws Exception {
		List<String> sent = new CopyOnWriteArrayList<>();
		sms = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		sms.createContext("/send", exchange -> {
			String body;
			try (InputStream in = exchange.getRequestBody()) {
				body = URLDecoder.decode(IOUtils.toString(in, StandardCharsets.UTF_8), "UTF-8");
			}
			boolean refused = body.contains("mobile=13900000000");
			if (!refused) {
				sent.add(body);
			}
			byte[] answer = (refused ? "bad mobile" : "0,id").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(refused ? 400 : 200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		sms.start();
		System.setProperty("sms.url", "http://localhost:" + sms.getAddress().getPort() + "/send");
		return sent;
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
		return jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT(id, '=', IFNULL(" + column + ", '-')) ORDER BY id) FROM " + table
				+ " WHERE id LIKE 't-%'", String.class);
	}

}
