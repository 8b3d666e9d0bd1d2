package com.zalravan.oa.sys.service;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.matchers.GroupMatcher;

/**
 * 定时任务注册：按cron表达式向Quartz添加、移除任务
 * <p>
 * A job is registered under (jobName, jobGroup) with one cron trigger. TaskTriggerService names
 * the trigger after the job and puts it in trigger group "EXTJWEB_TRIGGERGROUP_NAME", which is how
 * removeJob finds it again from the job name alone.
 */
public class ChangeTimeService {

	/** 触发器组名 */
	public static final String TRIGGER_GROUP_NAME = "EXTJWEB_TRIGGERGROUP_NAME";

	private ChangeTimeService() {
	}

	/**
	 * 添加任务，按cron表达式触发，并启动调度器
	 * <p>
	 * jobClass must implement org.quartz.Job (every task extends JobActingService). A bad cron
	 * expression or class is reported as a SchedulerException and nothing is registered.
	 */
	@SuppressWarnings("unchecked")
	public static void addJob(Scheduler scheduler, String jobName, String jobGroupName, String triggerName,
			String triggerGroupName, Class<?> jobClass, String cron, String jobInfo) throws SchedulerException {
		if (jobClass == null || !Job.class.isAssignableFrom(jobClass)) {
			throw new SchedulerException("任务类不是Quartz任务：" + jobClass);
		}
		CronScheduleBuilder schedule;
		try {
			schedule = CronScheduleBuilder.cronSchedule(cron);
		} catch (RuntimeException e) {
			throw new SchedulerException("执行时间表达式有误：" + cron, e);
		}
		JobDetail jobDetail = JobBuilder.newJob((Class<? extends Job>) jobClass)
				.withIdentity(jobName, jobGroupName)
				.withDescription(jobInfo)
				.build();
		CronTrigger trigger = TriggerBuilder.newTrigger()
				.withIdentity(triggerName, triggerGroupName)
				.withSchedule(schedule)
				.build();
		scheduler.scheduleJob(jobDetail, trigger);
		if (!scheduler.isStarted()) {
			scheduler.start();
		}
	}

	/**
	 * 移除任务：停止并删除触发器，再删除任务
	 * <p>
	 * The job is found through its trigger (named after the job, in TRIGGER_GROUP_NAME); if that
	 * trigger is gone, any job of that name in any group is deleted. A name that matches nothing
	 * changes nothing.
	 */
	public static void removeJob(Scheduler scheduler, String jobName) throws SchedulerException {
		TriggerKey triggerKey = TriggerKey.triggerKey(jobName, TRIGGER_GROUP_NAME);
		Trigger trigger = scheduler.getTrigger(triggerKey);
		JobKey jobKey = null;
		if (trigger != null) {
			jobKey = trigger.getJobKey();
			scheduler.pauseTrigger(triggerKey);
			scheduler.unscheduleJob(triggerKey);
		} else {
			for (JobKey key : scheduler.getJobKeys(GroupMatcher.anyJobGroup())) {
				if (key.getName().equals(jobName)) {
					jobKey = key;
					break;
				}
			}
		}
		if (jobKey != null) {
			scheduler.deleteJob(jobKey);
		}
	}

}
