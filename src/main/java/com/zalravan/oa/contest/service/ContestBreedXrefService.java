/*
 * CRUD access to the contest breed cross-reference records, with every method delegating to the
 * generic base class and its DAO. Reads run in read-only transactions from the class-level
 * annotation. Only save and delete open writable transactions.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestBreedXrefDao;
import com.zalravan.oa.contest.entity.ContestBreedXref;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场犬种对照表Service
 */
@Service
@Transactional(readOnly = true)
public class ContestBreedXrefService extends CrudService<ContestBreedXrefDao, ContestBreedXref> {

	public ContestBreedXref get(String id) {
		return super.get(id);
	}
	
	public List<ContestBreedXref> findList(ContestBreedXref contestBreedXref) {
		return super.findList(contestBreedXref);
	}
	
	public Page<ContestBreedXref> findPage(Page<ContestBreedXref> page, ContestBreedXref contestBreedXref) {
		return super.findPage(page, contestBreedXref);
	}
	
	/**
	 * Without readOnly = false, the class-level read-only transaction would apply here and the
	 * write could be refused or not flushed.
	 */
	@Transactional(readOnly = false)
	public void save(ContestBreedXref contestBreedXref) {
		super.save(contestBreedXref);
	}
	
	@Transactional(readOnly = false)
	public void delete(ContestBreedXref contestBreedXref) {
		super.delete(contestBreedXref);
	}
	
}
