/*
 * CRUD access to contest critique records, with every method delegating to the generic base class.
 * Reads run read-only from the class-level annotation, and only save and delete are writable.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestCriticDao;
import com.zalravan.oa.contest.entity.ContestCritic;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场评定信息Service
 */
@Service
@Transactional(readOnly = true)
public class ContestCriticService extends CrudService<ContestCriticDao, ContestCritic> {
	
	public ContestCritic get(String id) {
		return super.get(id);
	}
	
	public List<ContestCritic> findList(ContestCritic contestCritic) {
		return super.findList(contestCritic);
	}
	
	public Page<ContestCritic> findPage(Page<ContestCritic> page, ContestCritic contestCritic) {
		return super.findPage(page, contestCritic);
	}
	
	/**
	 * The write methods need their own annotation because the class default is read-only.
	 */
	@Transactional(readOnly = false)
	public void save(ContestCritic contestCritic) {
		super.save(contestCritic);
	}
	
	@Transactional(readOnly = false)
	public void delete(ContestCritic contestCritic) {
		super.delete(contestCritic);
	}
}
