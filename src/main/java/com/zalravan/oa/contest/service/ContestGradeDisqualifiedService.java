/*
 * CRUD access to the grade-disqualification records for contest exhibits, with every method
 * delegating to the generic base class and its DAO. The class-level annotation makes reads run in
 * read-only transactions, and save and delete open writable ones. The service adds no validation
 * of its own, so the DAO's mapping sets the rules for each operation.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestGradeDisqualifiedDao;
import com.zalravan.oa.contest.entity.ContestGradeDisqualified;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场犬只取消成绩等级Service
 */
@Service
@Transactional(readOnly = true)
public class ContestGradeDisqualifiedService extends CrudService<ContestGradeDisqualifiedDao, ContestGradeDisqualified> {

	public ContestGradeDisqualified get(String id) {
		return super.get(id);
	}
	
	public List<ContestGradeDisqualified> findList(ContestGradeDisqualified contestGradeDisqualified) {
		return super.findList(contestGradeDisqualified);
	}
	
	public Page<ContestGradeDisqualified> findPage(Page<ContestGradeDisqualified> page, ContestGradeDisqualified contestGradeDisqualified) {
		return super.findPage(page, contestGradeDisqualified);
	}
	
	/**
	 * This is needed because the class default is read-only; removing it would leave the write
	 * under a read-only transaction.
	 */
	@Transactional(readOnly = false)
	public void save(ContestGradeDisqualified contestGradeDisqualified) {
		super.save(contestGradeDisqualified);
	}
	
	@Transactional(readOnly = false)
	public void delete(ContestGradeDisqualified contestGradeDisqualified) {
		super.delete(contestGradeDisqualified);
	}
	
}
