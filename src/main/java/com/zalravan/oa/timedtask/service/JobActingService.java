package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.sys.entity.TaskLog;
import com.zalravan.oa.sys.service.TaskLogService;
import com.zalravan.oa.sys.service.TaskTriggerService;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.common.utils.SpringContextHolder;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.util.Date;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 定时作业基类
 * <p>
 * TaskTriggerService registers each task class by name in Quartz, which creates a fresh instance
 * for every run and calls execute. execute fills the instance's @Autowired fields from the Spring
 * context, marks the trigger row as running, calls doJob, and writes a task log row with execute
 * type "0" (a run by hand through executeOnce is logged as "1" by TaskTriggerService).
 * <p>
 * Both hooks return the number of rows handled, or -1 for a failed run. A task does not run
 * twice at the same time.
 */
@DisallowConcurrentExecution
public abstract class JobActingService implements Job {

	private static final Logger LOG = LoggerFactory.getLogger(JobActingService.class);

	@Autowired
	private TaskTriggerService taskTriggerService;
	@Autowired
	private TaskLogService taskLogService;

	/**
	 * 定时执行的作业内容，返回处理条数
	 */
	abstract int doJob();

	/**
	 * 手动执行一次，返回处理条数
	 */
	public abstract int executeOnce();

	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		autowire();
		JobKey key = context.getJobDetail().getKey();
		String jobName = key.getName();
		Date startTime = new Date();
		markRunning(jobName, startTime);
		int count = 0;
		try {
			count = doJob();
		} catch (RuntimeException e) {
			// doJob normally catches its own failures; anything left over counts as a failed run
			LOG.error("定时作业执行失败：" + jobName, e);
			count = -1;
		} finally {
			markIdle(jobName);
		}
		writeLog(jobName, key.getGroup(), context.getJobDetail().getDescription(), startTime, count);
	}

	/**
	 * Quartz builds the instance itself, so the Spring beans are injected here. Outside a Spring
	 * context the fields stay null and doJob reports the failure as -1.
	 */
	private void autowire() {
		ApplicationContext applicationContext = SpringContextHolder.getApplicationContext();
		if (applicationContext != null) {
			applicationContext.getAutowireCapableBeanFactory().autowireBean(this);
		} else {
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
		}
	}

	//记录开始执行时间与执行状态
	private void markRunning(String jobName, Date startTime) {
		if (taskTriggerService == null) {
			return;
		}
		try {
			taskTriggerService.renewExecuteTime(jobName, startTime);
			taskTriggerService.renewExecuteState("1", jobName);
		} catch (RuntimeException e) {
			LOG.warn("更新定时作业执行状态失败：" + jobName, e);
		}
	}

	//执行结束，恢复执行状态
	private void markIdle(String jobName) {
		if (taskTriggerService == null) {
			return;
		}
		try {
			taskTriggerService.renewExecuteState("0", jobName);
		} catch (RuntimeException e) {
			LOG.warn("更新定时作业执行状态失败：" + jobName, e);
		}
	}

	/**
	 * Same columns as the log of a run by hand: successCount is the count (0 for -1) and
	 * successState is "1" for a failed run, "0" otherwise. The row is filled here rather than by
	 * preInsert, which needs a signed-in user that a scheduler thread does not have.
	 */
	private void writeLog(String jobName, String jobGroup, String jobInfo, Date executeTime, int count) {
		LOG.info("定时作业" + jobName + "执行完成，执行条数：" + count);
		if (taskLogService == null) {
			return;
		}
		try {
			Date now = new Date();
			TaskLog taskLog = new TaskLog();
			taskLog.setId(IdGen.uuid());
			taskLog.setIsNewRecord(true);
			taskLog.setJobName(jobName);
			taskLog.setJobGroup(jobGroup);
			taskLog.setJobInfo(jobInfo);
			taskLog.setExecuteType("0");
			taskLog.setExecuteTime(executeTime);
			taskLog.setSuccessCount(String.valueOf(count == -1 ? 0 : count));
			taskLog.setSuccessState(String.valueOf(count == -1 ? 1 : 0));
			taskLog.setCreateDate(now);
			taskLog.setUpdateDate(now);
			taskLog.setDelFlag("0");
			taskLog.setCreateBy(new User());
			taskLog.setUpdateBy(new User());
			taskLogService.addLog(taskLog);
		} catch (RuntimeException e) {
			LOG.warn("写入定时作业日志失败：" + jobName, e);
		}
	}

}
