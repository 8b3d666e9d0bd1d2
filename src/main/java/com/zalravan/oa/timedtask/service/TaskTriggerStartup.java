/*
 * Registers the stored timed tasks with Quartz when the Spring application context finishes
 * refreshing, by calling TaskTriggerService.startAll once for the root context. A
 * ClassNotFoundException from startAll is logged, and other exceptions pass through unchanged.
 */
package com.zalravan.oa.timedtask.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

import com.zalravan.oa.sys.service.TaskTriggerService;

/**
 * 启动时把保存的定时任务（task_trigger）注册到 Quartz，使其按执行时间表达式运行
 */
@Component
public class TaskTriggerStartup implements ApplicationListener<ContextRefreshedEvent> {

	private static final Logger LOG = LoggerFactory.getLogger(TaskTriggerStartup.class);

	@Autowired
	private TaskTriggerService taskTriggerService;

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		// the servlet context refreshes too; register once, for the root context
		if (event.getApplicationContext().getParent() != null) {
			return;
		}
		try {
			taskTriggerService.startAll();
		} catch (ClassNotFoundException e) {
			// The exception is logged and not rethrown, so the refresh event completes and the
			// application keeps starting without those tasks.
			LOG.error("定时任务注册失败，任务类不存在", e);
		}
	}

}
