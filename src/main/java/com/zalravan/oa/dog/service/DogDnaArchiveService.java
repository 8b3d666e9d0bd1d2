/*
 * Reads DNA archive records by birth certificate code or by order code, and reassigns the handling
 * organisation of a birth certificate's archive. That update is the only write, and it runs in its
 * own writable transaction over the class's read-only default.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * DNA存档Service
 */
@Service
@Transactional(readOnly = true)
public class DogDnaArchiveService extends CrudService<DogDnaArchiveDao, DogDnaArchive> {

	/**
	 * 根据出生纸编号获取DNA存档，一个出生纸至多一条
	 */
	public DogDnaArchive getByBirthCode(String birthCode) {
		// The code goes to the DAO unchanged; a blank code is not filtered here.
		return dao.getByBirthCode(birthCode);
	}

	/**
	 * 根据订单号获取DNA存档，一个订单可含多条（本犬及父母犬）
	 */
	public List<DogDnaArchive> findListByOrderCode(String orderCode) {
		return dao.findListByOrderCode(orderCode);
	}

	/**
	 * 修改出生纸对应DNA存档的办理机构
	 */
	@Transactional(readOnly = false)
	public int updateOrg(String birthCode, String orgId) {
		return dao.updateOrg(birthCode, orgId);
	}

}
