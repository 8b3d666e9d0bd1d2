/*
 * For a deleted unpaid breeding-certificate order, removes the certificate code stored on the
 * frozen semen record it used. It follows newborn record, then semen code, then semen record, and
 * hands the semen id and certificate code to the clearing update.
 */
package com.zalravan.restful.v1.finance.service;

import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.dao.DogSemenDao;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.zalravan.oa.dog.entity.DogSemen;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配种证明订单删除Service
 */
@Service
@Transactional(readOnly = true)
public class DogNewbornDeleteService {

	@Autowired
	private DogNewbornDao dogNewbornDao;
	@Autowired
	private DogSemenDao dogSemenDao;

	/**
	 * 删除未支付的配种证明订单时，释放所用冷冻精子上记录的繁殖编码
	 *
	 * @param businessIds 配种证明id
	 */
	@Transactional(readOnly = false)
	public void clearDogSemen(String businessIds) {
		if (StringUtils.isBlank(businessIds)) {
			return;
		}
		// businessIds is used whole as one id here; it is not split on commas.
		DogNewborn dogNewborn = dogNewbornDao.get(businessIds);
		// A missing link anywhere in the chain ends the call with no change.
		if (dogNewborn == null || StringUtils.isBlank(dogNewborn.getSemenCode())) {
			return;
		}
		DogSemen dogSemen = dogSemenDao.getBySemenCode(dogNewborn.getSemenCode());
		if (dogSemen == null) {
			return;
		}
		// The DAO statement receives both values under the map keys id and breedCertifiedCode.
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("id", dogSemen.getId());
		paramMap.put("breedCertifiedCode", dogNewborn.getBreedCertifiedCode());
		dogSemenDao.clearBreedCertifiedCode(paramMap);
	}

}
