/*
 * Thin read-only service that fetches the DNA parent-comparison record for a birth certificate
 * code, passing the code unchanged to the DAO; every other operation comes from the inherited CRUD
 * base.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogDnaParentsCompareDao;
import com.zalravan.oa.dog.entity.DogDnaParentsCompare;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * DNA双亲比对Service
 */
@Service
@Transactional(readOnly = true)
public class DogDnaParentsCompareService extends CrudService<DogDnaParentsCompareDao, DogDnaParentsCompare> {

	/**
	 * 根据出生纸编号获取双亲比对记录，一个出生纸至多一条
	 */
	public DogDnaParentsCompare getByBirthCode(String birthCode) {
		return dao.getByBirthCode(birthCode);
	}

}
