/*
 * Clears the add-user that a chip declaration wrote onto its birth certificate when an unpaid
 * order is deleted. OADeleteService.releaseBusiness calls it for dog_chip details. Each
 * comma-separated id is looked up, and the chip's birth code selects the certificate to update.
 */
package com.zalravan.restful.v1.finance.service;

import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogChipDao;
import com.zalravan.oa.dog.entity.DogChip;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 装芯订单删除Service
 */
@Service
@Transactional(readOnly = true)
public class DogChipDeleteService {

	@Autowired
	private DogChipDao dogChipDao;
	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;

	/**
	 * 删除未支付订单时，清除装芯申报写到出生纸上的添加人（合作机构办理时写入）。
	 * 只处理装芯申报（dog_chip），其他业务表不做处理
	 *
	 * @param tableName   订单明细的业务表
	 * @param businessIds 业务id，逗号分隔
	 */
	@Transactional(readOnly = false)
	public void deleteDogBirthCertificateAddUser(String tableName, String businessIds) {
		// Any other table, or blank ids, returns without touching anything.
		if (!"dog_chip".equals(tableName) || StringUtils.isBlank(businessIds)) {
			return;
		}
		// Ids are trimmed and blank pieces are skipped, so "a, ,b" updates at most a and b.
		for (String id : businessIds.split(",")) {
			if (StringUtils.isBlank(id)) {
				continue;
			}
			DogChip dogChip = dogChipDao.get(id.trim());
			if (dogChip != null && StringUtils.isNotBlank(dogChip.getBirthCode())) {
				// The add-user is set to an empty string, not null. A chip that is no longer
				// found, or that has no birth code, is skipped silently.
				dogBirthCertificateDao.updateAddUser(dogChip.getBirthCode(), "");
			}
		}
	}

}
