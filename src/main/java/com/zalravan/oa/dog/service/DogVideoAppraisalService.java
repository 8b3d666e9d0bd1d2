/*
 * Offers one write on video appraisal records, resetting an appraisal by id, in its own writable
 * transaction while the rest of the class stays read-only.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogVideoAppraisalDao;
import com.zalravan.oa.dog.entity.DogVideoAppraisal;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 视频鉴定（档案鉴定）Service
 */
@Service
@Transactional(readOnly = true)
public class DogVideoAppraisalService extends CrudService<DogVideoAppraisalDao, DogVideoAppraisal> {

	/**
	 * 修改档案鉴定为解锁、可重新生成的状态
	 * @param id 视频鉴定主键
	 * @return 受影响的行数
	 */
	@Transactional(readOnly = false)
	public int updateAppraisalStatus(String id) {
		// A result of 0 means no row changed, for example for an unknown id.
		return dao.updateAppraisalStatus(id);
	}

}
