/*
 * Handler certificate service that adds one scheduled job to the inherited CRUD methods. It runs
 * the DAO's bulk removal of expired certificates and returns the number of affected rows.
 */
package com.zalravan.oa.handler.service;

import com.zalravan.oa.handler.dao.HandlerQualificationCertificateDao;
import com.zalravan.oa.handler.entity.HandlerQualificationCertificate;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 牵犬师资格证书Service
 */
@Service
@Transactional(readOnly = true)
public class HandlerQualificationCertificateService extends CrudService<HandlerQualificationCertificateDao, HandlerQualificationCertificate> {

	/**
	 * 取消已过有效期的牵犬师资格证书（定时作业）
	 * 
	 * @return 取消的证书条数
	 */
	@Transactional(readOnly = false)
	public int deleteQualificationCertificate() {
		// The class default is read-only, so this write depends on the method-level readOnly =
		// false.
		return dao.deleteExpiredQualificationCertificate();
	}

}
