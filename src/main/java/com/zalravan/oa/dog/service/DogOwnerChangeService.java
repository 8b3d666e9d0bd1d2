/*
 * Counts the owner changes recorded for one dog after a review start date, and turns a null count
 * from the DAO into zero.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogOwnerChangeDao;
import com.zalravan.oa.dog.entity.DogOwnerChange;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬主变更Service
 */
@Service
@Transactional(readOnly = true)
public class DogOwnerChangeService extends CrudService<DogOwnerChangeDao, DogOwnerChange> {

	/**
	 * 统计犬只在审核时间之后的犬主变更次数；没有记录时返回0
	 */
	public Integer countDogOwnerChangeByReviewTime(Date reviewBeginDate, String dogId) {
		Integer count = dao.countDogOwnerChangeByReviewTime(reviewBeginDate, dogId);
		// Callers that unbox the Integer into an int would throw on null, so null becomes 0 here.
		return count == null ? 0 : count;
	}

}
