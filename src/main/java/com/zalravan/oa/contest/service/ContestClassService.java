/*
 * CRUD access to contest class records through the generic base class. A lookup by class number
 * also goes straight to the DAO. Reads inherit the class-level read-only transaction, and save and
 * delete override it to be writable.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestClassDao;
import com.zalravan.oa.contest.entity.ContestClass;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场组别信息Service
 */
@Service
@Transactional(readOnly = true)
public class ContestClassService extends CrudService<ContestClassDao, ContestClass> {

	public ContestClass get(String id) {
		return super.get(id);
	}
	
	public List<ContestClass> findList(ContestClass contestClass) {
		return super.findList(contestClass);
	}
	
	public Page<ContestClass> findPage(Page<ContestClass> page, ContestClass contestClass) {
		return super.findPage(page, contestClass);
	}
	
	@Transactional(readOnly = false)
	public void save(ContestClass contestClass) {
		super.save(contestClass);
	}
	
	@Transactional(readOnly = false)
	public void delete(ContestClass contestClass) {
		super.delete(contestClass);
	}
	
	/**
	 * 根据组别号获取信息
	 * @param classNo 组别号
	 * @return 信息
	 */
	public ContestClass getByClassNo(String classNo) {
		// Single-record lookup by class number; the service adds no checks, so what comes back for
		// an unknown number depends on the DAO query.
		return this.dao.getByClassNo(classNo);
	}
}
