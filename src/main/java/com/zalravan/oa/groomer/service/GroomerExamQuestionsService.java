/*
 * A Spring service for exam question records. Generic CRUD is inherited from CrudService with
 * read-only transactions by default, and save and delete are made writable. Two lookups by exam
 * paper id go through a privately injected DAO field.
 */
package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.GroomerExamQuestionsDao;
import com.zalravan.oa.groomer.entity.GroomerExamQuestions;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 试题信息Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerExamQuestionsService extends CrudService<GroomerExamQuestionsDao, GroomerExamQuestions> {

	/**
	 * Injected separately from the inherited dao; only the two paper-id lookups below use it.
	 */
	@Autowired
	private GroomerExamQuestionsDao groomerExamQuestionsDao;

	public GroomerExamQuestions get(String id) {
		return super.get(id);
	}
	
	public List<GroomerExamQuestions> findList(GroomerExamQuestions groomerExamQuestions) {
		return super.findList(groomerExamQuestions);
	}
	
	public Page<GroomerExamQuestions> findPage(Page<GroomerExamQuestions> page, GroomerExamQuestions groomerExamQuestions) {
		return super.findPage(page, groomerExamQuestions);
	}
	
	@Transactional(readOnly = false)
	public void save(GroomerExamQuestions groomerExamQuestions) {
		super.save(groomerExamQuestions);
	}
	
	@Transactional(readOnly = false)
	public void delete(GroomerExamQuestions groomerExamQuestions) {
		super.delete(groomerExamQuestions);
	}

	/**
	 * Returns the DAO's list of questions for the given paper id, in the DAO's row order.
	 */
	public List<GroomerExamQuestions> getByExamPaperId(String examPaperId){
		return groomerExamQuestionsDao.getByExamPaperId(examPaperId);
	}

	/**
	 * Same paper-id lookup through a different DAO query; how its rows differ from
	 * getByExamPaperId is set by that query's mapping.
	 */
	public List<GroomerExamQuestions> getByExamPaperIdAndNoDelFlag(String examPaperId){
		return groomerExamQuestionsDao.getByExamPaperIdAndNoDelFlag(examPaperId);
	}
}
