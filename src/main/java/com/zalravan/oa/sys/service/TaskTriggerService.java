/*
 * Manages TaskTrigger records and keeps them in step with the Quartz scheduler returned by a new
 * StdSchedulerFactory. A trigger's job is looked up by its job name and group. Whether that job is
 * registered gives the state "1" (registered) or "0" (not registered). recombinePage computes that
 * state for listing. changeState, startAll and shutdownAll add or remove jobs through
 * ChangeTimeService. executeOnce runs a job class once by reflection and writes a TaskLog through
 * TaskLogService.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.TaskTriggerDao;
import com.zalravan.oa.sys.entity.TaskLog;
import com.zalravan.oa.sys.entity.TaskTrigger;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdScheduler;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class TaskTriggerService extends CrudService<TaskTriggerDao,TaskTrigger> {

	private static String JOB_GROUP_NAME = "EXTJWEB_JOBGROUP_NAME";
	/**
	 * Same DAO type as the inherited dao; only changeState uses it, to persist the toggled state.
	 */
	@Autowired
	private TaskTriggerDao sysTaskDao;
	/**
	 * Used by executeOnce to insert the run record.
	 */
	@Autowired
	private TaskLogService taskLogService;

	@Override
	public TaskTrigger get(String id) {
		return super.get(id);
	}

	@Override
	public List<TaskTrigger> findList(TaskTrigger sysTask) {
		return super.findList(sysTask);
	}

	@Override
	public Page<TaskTrigger> findPage(Page<TaskTrigger> page, TaskTrigger sysTask) {
		return super.findPage(page, sysTask);
	}

	/**
	 * Loads every matching trigger without paging and marks each one "1" or "0" by scheduler
	 * lookup. It then filters on the requested state. The whole filtered list goes into the page,
	 * and the page count equals its size. Example: the filter state is "1" and three triggers
	 * match, two of them registered, so the page holds those two with count 2. Any other filter
	 * state, such as null, returns all three with their computed states.
	 */
	@SuppressWarnings("unchecked")
	public Page<TaskTrigger> recombinePage(Page<TaskTrigger> page, TaskTrigger sysTask) throws SchedulerException {
		List<TaskTrigger> list  = (List<TaskTrigger>) dao.findList(sysTask);
		SchedulerFactory factory = new StdSchedulerFactory();

		Scheduler scheduler = factory.getScheduler();
		JobDetail jobDetail = null;
		// State "1" means the job is registered in the scheduler, "0" means it is not
		for(int i=0;i<list.size();i++){
			jobDetail = scheduler.getJobDetail(JobKey.jobKey(list.get(i).getJobName(),list.get(i).getJobGroup()));
			if(jobDetail != null){
				list.get(i).setState("1");
			}else{
				list.get(i).setState("0");
			}
		}

		List<TaskTrigger> newList = new ArrayList<TaskTrigger>();
		// The filter loops query the scheduler again rather than reusing the states set just
		// above.
		if("1".equals(sysTask.getState())){
			for(int i=0;i<list.size();i++){
				jobDetail = scheduler.getJobDetail(JobKey.jobKey(list.get(i).getJobName(),list.get(i).getJobGroup()));
				if(jobDetail != null){
					list.get(i).setState("1");
					newList.add(list.get(i));
				}
			}

		}else if("0".equals(sysTask.getState())){
			for(int i=0;i<list.size();i++){
				jobDetail = scheduler.getJobDetail(JobKey.jobKey(list.get(i).getJobName(),list.get(i).getJobGroup()));
				if(jobDetail == null){
					list.get(i).setState("0");
					newList.add(list.get(i));
				}
			}

		}else{
			newList = list;
		}
		page.setList(newList);
		sysTask.setPage(page);
		page.setCount(newList.size());
		return page;
	}

	/**
	 * A new record always starts with executeState "0". An existing record keeps its stored value.
	 */
	@Override
	@Transactional(readOnly = false)
	public void save(TaskTrigger sysTask) {
		if(sysTask.getIsNewRecord()){
			sysTask.setExecuteState("0");
		}
		super.save(sysTask);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(TaskTrigger sysTask) {
		super.delete(sysTask);
	}

	/**
	 * Toggles one trigger. If its job is absent, the job is added with the class loaded from
	 * jobCls, the trigger's timeFormat and its jobInfo, and the state becomes "1". If the job is
	 * present, it is removed by job name alone and the state becomes "0". A bad jobCls throws
	 * ClassNotFoundException to the caller.
	 */
	@Transactional(readOnly = false)
	public void changeState(TaskTrigger sysTask) throws ClassNotFoundException {
		try {
			SchedulerFactory factory = new StdSchedulerFactory();
			StdScheduler scheduler = (StdScheduler)factory.getScheduler();
			JobDetail jobDetail = scheduler.getJobDetail(JobKey.jobKey(sysTask.getJobName(), sysTask.getJobGroup()));
			if(jobDetail == null){
				ChangeTimeService.addJob(scheduler, sysTask.getJobName(), sysTask.getJobGroup(), sysTask.getJobName(), "EXTJWEB_TRIGGERGROUP_NAME", Class.forName(sysTask.getJobCls()), sysTask.getTimeFormat(),sysTask.getJobInfo());
				sysTask.setState("1");
			}else{
				ChangeTimeService.removeJob(scheduler, sysTask.getJobName());
				sysTask.setState("0");
			}
			// Reached only when the scheduler calls succeed. A SchedulerException is printed and
			// swallowed, so the stored state is then left unchanged.
			sysTaskDao.changeState(sysTask);
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds every stored trigger whose job is not yet registered, so calling it again adds no
	 * duplicates. A ClassNotFoundException stops the loop, and the jobs already added stay
	 * registered.
	 */
	@Transactional(readOnly = false)
	public void startAll() throws ClassNotFoundException{
		try {
			List<TaskTrigger> list = dao.findAll();
			StdSchedulerFactory factory = new StdSchedulerFactory();
			StdScheduler scheduler = (StdScheduler)factory.getScheduler();
			JobDetail jobDetail = null;
			for(TaskTrigger sysTask:list){
				jobDetail = scheduler.getJobDetail(JobKey.jobKey(sysTask.getJobName(), sysTask.getJobGroup()));
				if(jobDetail == null){
					ChangeTimeService.addJob(scheduler, sysTask.getJobName(), sysTask.getJobGroup(), sysTask.getJobName(), "EXTJWEB_TRIGGERGROUP_NAME", Class.forName(sysTask.getJobCls()), sysTask.getTimeFormat(),sysTask.getJobInfo());
				}
			}
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Has no transaction override, so it runs read-only. It removes by name each stored trigger's
	 * job that the scheduler currently holds.
	 */
	public void shutdownAll() throws ClassNotFoundException{
		try {
			List<TaskTrigger> list = dao.findAll();
			StdSchedulerFactory factory = new StdSchedulerFactory();
			StdScheduler scheduler = (StdScheduler)factory.getScheduler();
			JobDetail jobDetail = null;
			for(TaskTrigger sysTask:list){
				jobDetail = scheduler.getJobDetail(JobKey.jobKey(sysTask.getJobName(), sysTask.getJobGroup()));
				if(jobDetail!=null){
					ChangeTimeService.removeJob(scheduler, sysTask.getJobName());
				}
			}
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Instantiates jobCls through its no-argument constructor and invokes its public no-argument
	 * executeOnce method. The result's text is parsed as an int; a null result counts as 0. A
	 * reflection failure is printed and no log is written. A non-numeric result throws
	 * NumberFormatException, which is not caught.
	 */
	@Transactional(readOnly = false)
	public void executeOnce(TaskTrigger sysTask){
		try {
			int count = 0;
			Class<?> clazz = Class.forName(sysTask.getJobCls());
			Method method = clazz.getMethod("executeOnce");
			Object objct = method.invoke(clazz.newInstance());
			if(objct != null){
				count = Integer.valueOf(objct.toString());
			}
			TaskLog taskLog =new TaskLog();
			Date date=new Date();

			taskLog.setId(IdGen.uuid());
			taskLog.setIsNewRecord(true);
			taskLog.preInsert();
			taskLog.setJobInfo(sysTask.getJobInfo());
			taskLog.setJobName(sysTask.getJobName());
			// The job group is a fixed literal rather than the trigger's own group, and
			// executeType "1" marks this kind of run.
			taskLog.setJobGroup("无");
			taskLog.setExecuteType("1");
			taskLog.setExecuteTime(date);
			//如果返回-1的话 表示执行失败
			taskLog.setSuccessCount(String.valueOf(count==-1?0:count));
			taskLog.setSuccessState(String.valueOf(count==-1?1:0));
			taskLog.setCreateDate(date);
			taskLog.setUpdateDate(date);
			taskLog.setDelFlag("0");
			// The audit users are new, empty User objects.
			taskLog.setCreateBy(new User());
			taskLog.setUpdateBy(new User());
			taskLogService.addLog(taskLog);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
	}
	@Transactional(readOnly = false)
	public void renewExecuteTime(String jobName,Date date){
		dao.renewExecuteTime(jobName,date);
	}
	public void validateExecute(String name){

	}
	/**
	 * Returns the int that dao.renewExecuteState reports.
	 */
	@Transactional(readOnly = false)
	public int renewExecuteState(String executeState,String jobName){
		return dao.renewExecuteState(executeState,jobName);
	}

	public TaskTrigger getExecuteState(String jobName){
		return dao.getExecuteState(jobName);
	}

}
