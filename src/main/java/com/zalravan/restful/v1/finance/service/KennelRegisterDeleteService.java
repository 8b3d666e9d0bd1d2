/*
 * Logically deletes the kennel registration applications behind a deleted unpaid
 * kennel-registration order, making one DAO call per comma-separated id.
 */
package com.zalravan.restful.v1.finance.service;

import com.zalravan.oa.kennel.dao.KennelDao;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬舍注册订单删除Service
 */
@Service
@Transactional(readOnly = true)
public class KennelRegisterDeleteService {

	@Autowired
	private KennelDao kennelDao;

	/**
	 * 删除未支付的犬舍注册订单时，逻辑删除对应的犬舍注册申请
	 *
	 * @param businessIds 犬舍id
	 */
	@Transactional(readOnly = false)
	public void logicDeleteKennelRegister(String businessIds) {
		if (StringUtils.isBlank(businessIds)) {
			return;
		}
		// Blank pieces are skipped and each id is trimmed before the call, so "k1, ,k2" deletes k1
		// and k2.
		for (String id : businessIds.split(",")) {
			if (StringUtils.isNotBlank(id)) {
				kennelDao.logicDeleteKennelRegister(id.trim());
			}
		}
	}

}
