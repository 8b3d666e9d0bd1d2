/*
 * Spring service for TaskLog records that delegates the standard CRUD calls to CrudService over
 * TaskLogDao. It adds a direct insert, which TaskTriggerService.executeOnce uses to record a
 * manual run, and a per-job query.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.TaskLogDao;
import com.zalravan.oa.sys.entity.TaskLog;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class TaskLogService extends CrudService<TaskLogDao, TaskLog> {

	@Override
	public TaskLog get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<TaskLog> findList(TaskLog taskLog) {
		return super.findList(taskLog);
	}
	
	@Override
	public Page<TaskLog> findPage(Page<TaskLog> page, TaskLog taskLog) {
		return super.findPage(page, taskLog);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(TaskLog taskLog) {
		super.save(taskLog);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(TaskLog taskLog) {
		super.delete(taskLog);
	}

	/**
	 * Calls dao.insert directly instead of going through save. The log must already carry its id
	 * and audit fields, as executeOnce sets them.
	 */
	@Transactional(readOnly = false)
	public void addLog(TaskLog taskLog){
		dao.insert(taskLog);
	}
	/**
	 * Has no transaction override, so it runs under the class-level read-only transaction and
	 * returns whatever TaskLog dao.validateExecute finds for the job name.
	 */
	public TaskLog validateExecute(String jobName){
		return dao.validateExecute(jobName);
	}
}
