/*
 * Manages mastiff application records through a review cycle. add inserts a record with review
 * state "0". changeStatus stores a review result only while the stored state is neither "1" nor
 * "2". save overwrites an existing row and stamps a new update date. Reads pass to the CrudService
 * base inside the class-level read-only transaction.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogTibetanMastiffDao;
import com.zalravan.oa.dog.entity.DogTibetanMastiff;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: <d_dog_tibetan_mastiff>
 * @File: DogTibetanMastiffService.java
 */
@Service
@Transactional(readOnly = true)
public class DogTibetanMastiffService extends CrudService<DogTibetanMastiffDao, DogTibetanMastiff> {
	
	@Override
	public DogTibetanMastiff get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<DogTibetanMastiff> findList(DogTibetanMastiff dogTibetanMastiff) {
		return super.findList(dogTibetanMastiff);
	}
	
	@Override
	public Page<DogTibetanMastiff> findPage(Page<DogTibetanMastiff> page, DogTibetanMastiff dogTibetanMastiff) {
		return super.findPage(page, dogTibetanMastiff);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(DogTibetanMastiff dogTibetanMastiff) {
		// save calls dao.update instead of the base save, so this path only updates rows that
		// already exist and never inserts.
		dogTibetanMastiff.setUpdateDate(new Date());
		dao.update(dogTibetanMastiff);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(DogTibetanMastiff dogTibetanMastiff) {
		super.delete(dogTibetanMastiff);
	}

	/**
	 * @Description: 藏獒审核
	 */
	@Transactional(readOnly = false)
	public void changeStatus(DogTibetanMastiff dogTibetanMastiff) throws ZAException {
		// The stored record, not the incoming object, decides whether review is still open, so a
		// caller cannot skip the check by sending a different state.
		DogTibetanMastiff dog = super.get(dogTibetanMastiff.getId());
		// States "1" and "2" close the flow. A stored "0" or a null state lets the new status
		// through; a stored "2" raises ZAException with code -1.
		if(!"1".equals(dog.getReviewState()) && !"2".equals(dog.getReviewState())) {
			// The review time goes on the incoming object before dao.changeStatus writes it, so
			// the update carries the time of this call.
			dogTibetanMastiff.setReviewTime(new Date());
			//更改审核状态
			dao.changeStatus(dogTibetanMastiff);
		}else {
			throw new ZAException(-1, "当前审核流程已结束");
		}
	}

	/**
	 * @Description: 申请
	 */
	@Transactional(readOnly = false)
	public void add(DogTibetanMastiff dogTibetanMastiff) {
		// preInsert runs before the explicit setters, so the review state and dates set below
		// replace anything it may have assigned.
		dogTibetanMastiff.preInsert();
		// New applications start at state "0", which is neither "1" nor "2", so changeStatus will
		// accept them.
		dogTibetanMastiff.setReviewState("0");
		dogTibetanMastiff.setCreateDate(new Date());
		dogTibetanMastiff.setUpdateDate(new Date());
		dao.insert(dogTibetanMastiff);
	}
}
