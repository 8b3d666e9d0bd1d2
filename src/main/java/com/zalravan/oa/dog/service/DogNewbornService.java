/*
 * Read-only service that fetches the newborn-dog record for a breeding certificate code,
 * forwarding the code unchanged to the DAO; other operations come from the inherited CRUD base.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 新生犬（配种证明）Service
 */
@Service
@Transactional(readOnly = true)
public class DogNewbornService extends CrudService<DogNewbornDao, DogNewborn> {

	/**
	 * 根据配种证明编号获取新生犬记录
	 */
	public DogNewborn getBybreedCertifiedCode(String breedCertifiedCode) {
		return dao.getByBreedCertifiedCode(breedCertifiedCode);
	}

}
