/*
 * A Spring service for question bank records. Plain CRUD goes through the CrudService superclass
 * under a class-wide read-only transaction, with save and delete switched to writable. The one
 * extra lookup, by certificate level, calls a separately injected DAO field instead of the
 * inherited dao.
 */
package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.GroomerExamQuestionBankDao;
import com.zalravan.oa.groomer.entity.GroomerExamQuestionBank;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 题库信息Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerExamQuestionBankService extends CrudService<GroomerExamQuestionBankDao, GroomerExamQuestionBank> {


	/**
	 * A second DAO reference filled by field injection; only getByCosmetologyCertificateLevelId
	 * reads it, and protected access lets subclasses use it too.
	 */
	@Autowired
	protected GroomerExamQuestionBankDao groomerExamQuestionBankDao;

	public GroomerExamQuestionBank get(String id) {
		return super.get(id);
	}
	
	public List<GroomerExamQuestionBank> findList(GroomerExamQuestionBank groomerExamQuestionBank) {
		return super.findList(groomerExamQuestionBank);
	}
	
	public Page<GroomerExamQuestionBank> findPage(Page<GroomerExamQuestionBank> page, GroomerExamQuestionBank groomerExamQuestionBank) {
		return super.findPage(page, groomerExamQuestionBank);
	}
	
	/**
	 * Writable transaction for this save and the delete below; the read-only default covers all
	 * other methods.
	 */
	@Transactional(readOnly = false)
	public void save(GroomerExamQuestionBank groomerExamQuestionBank) {
		super.save(groomerExamQuestionBank);
	}
	
	@Transactional(readOnly = false)
	public void delete(GroomerExamQuestionBank groomerExamQuestionBank) {
		super.delete(groomerExamQuestionBank);
	}

	/**
	 * Takes a whole entity rather than an id, so the filter values come from whichever of its
	 * fields the DAO query reads; it runs under the class read-only transaction.
	 */
	public GroomerExamQuestionBank getByCosmetologyCertificateLevelId(GroomerExamQuestionBank groomerExamQuestionBank) {
		return groomerExamQuestionBankDao.getByCosmetologyCertificateLevelId(groomerExamQuestionBank);
	}
}
