/*
 * Exposes project reads and writes over CkuProjectDao, with the class-level read-only transaction
 * covering queries while save and delete override it with writable ones. Most methods just
 * delegate to the CrudService base, and only the year lookup calls the DAO directly.
 */
package com.zalravan.oa.project.service;

import com.zalravan.oa.project.dao.CkuProjectDao;
import com.zalravan.oa.project.entity.CkuProject;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 项目Service类
 * 
 */
@Service
@Transactional(readOnly = true)
public class CkuProjectService extends CrudService<CkuProjectDao, CkuProject> {

	@Override
	public CkuProject get(String id) {
		return super.get(id);
	}

	@Override
	public List<CkuProject> findList(CkuProject entity) {
		return super.findList(entity);
	}

	/**
	 * Bypasses the base class and goes straight to the DAO's year query, still running inside the
	 * class's read-only transaction.
	 */
	public List<CkuProject> findListByYear(Integer year) {
		return dao.findListByYear(year);
	}

	@Override
	public Page<CkuProject> findPage(Page<CkuProject> page, CkuProject entity) {
		return super.findPage(page, entity);
	}

	@Override
	@Transactional(readOnly = false)
	public void save(CkuProject entity) {
		super.save(entity);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(CkuProject entity) {
		super.delete(entity);
	}

}
