/*
 * Fetches a dog's pedigree certificate exchange record by dog id. It reuses a DAO query that takes
 * an id and a chip, passing null for the chip.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogPedigreeCertifiedChangeDao;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedChange;
import com.thinkgem.jeesite.common.service.CrudService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 血统证书换发（国外证书换发）Service
 */
@Service
@Transactional(readOnly = true)
public class DogPedigreeCertifiedChangeService extends CrudService<DogPedigreeCertifiedChangeDao, DogPedigreeCertifiedChange> {

	/**
	 * 根据犬只id获取证书换发记录；没有时返回null
	 */
	public DogPedigreeCertifiedChange getByDogId(String dogId) {
		// A blank id returns null before any query runs, the same result the caller gets for a dog
		// with no record.
		if (StringUtils.isBlank(dogId)) {
			return null;
		}
		// 只按犬只id查，不带芯片号
		return dao.getByDogIdOrDogChip(dogId, null);
	}

}
