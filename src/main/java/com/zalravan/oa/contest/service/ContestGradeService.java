/*
 * CRUD access to contest grade records through the generic base class. One extra lookup goes
 * straight to the DAO and finds a grade by grade code and class number. Reads are read-only by
 * default, and save and delete are writable.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestGradeDao;
import com.zalravan.oa.contest.entity.ContestGrade;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场成绩等级Service
 */
@Service
@Transactional(readOnly = true)
public class ContestGradeService extends CrudService<ContestGradeDao, ContestGrade> {

	public ContestGrade get(String id) {
		return super.get(id);
	}
	
	public List<ContestGrade> findList(ContestGrade contestGrade) {
		return super.findList(contestGrade);
	}
	
	public Page<ContestGrade> findPage(Page<ContestGrade> page, ContestGrade contestGrade) {
		return super.findPage(page, contestGrade);
	}
	
	@Transactional(readOnly = false)
	public void save(ContestGrade contestGrade) {
		super.save(contestGrade);
	}
	
	@Transactional(readOnly = false)
	public void delete(ContestGrade contestGrade) {
		super.delete(contestGrade);
	}
	
	public ContestGrade getByCodeAndAgeGroup(String grade,String classNo) {
		// The first argument is the grade code and the second the class number; they go to the DAO
		// in that order, and a single record comes back.
		return this.dao.getByCodeAndAgeGroup(grade, classNo);
	}
}
