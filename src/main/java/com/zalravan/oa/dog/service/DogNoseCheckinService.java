/*
 * Serves nose-print check-in records through the CrudService base, and turns a nose id into its
 * recognition code only when the matching record exists and its check-in succeeded.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogNoseCheckinDao;
import com.zalravan.oa.dog.entity.DogNoseCheckin;
import com.zalravan.restful.v1.dogNose.enums.NoseCheckinStatusEnum;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName DogNoseCheckinService 
 * @Description 犬鼻纹识别记录Service
 *
 */
@Service
@Transactional(readOnly = true)
public class DogNoseCheckinService extends CrudService<DogNoseCheckinDao, DogNoseCheckin> {
	/**
	 * These overrides only delegate to CrudService; reads run under the class-level read-only
	 * transaction.
	 */
	@Override
	public DogNoseCheckin get(String id) {
		return super.get(id);
	}

	@Override
	public List<DogNoseCheckin> findList(DogNoseCheckin dogNoseCheckin) {
		return super.findList(dogNoseCheckin);
	}

	@Override
	public Page<DogNoseCheckin> findPage(Page<DogNoseCheckin> page, DogNoseCheckin dogNoseCheckin) {
		return super.findPage(page, dogNoseCheckin);
	}
	
	/**
	 * Writes opt out of the read-only default so save and delete can commit.
	 */
	@Override
	@Transactional(readOnly = false)
	public void save(DogNoseCheckin dogNoseCheckin) {
		super.save(dogNoseCheckin);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(DogNoseCheckin dogNoseCheckin) {
		super.delete(dogNoseCheckin);
	}

	/**
	 * 通过鼻纹id获取鼻纹识别号
	 * @param noseId
	 * @return
	 */
	public String findNoseCodeByNoseId(String noseId) {
		// Lookup goes by the third-party nose id; no record, or a status other than SUCCESS, ends
		// in ZAException with code 1, so a code is returned only from a successful check-in.
		DogNoseCheckin dogNoseCheckin = dao.selectByNoseId(noseId);
		if(Objects.isNull(dogNoseCheckin)){
			throw new ZAException(1, "未查询到鼻纹识别记录");
		}
		if(NoseCheckinStatusEnum.SUCCESS.code().equals(dogNoseCheckin.getCheckinStatus())){
			return dogNoseCheckin.getNoseCode();
		}else{
			throw new ZAException(1, "鼻纹识别未成功，无法获取识别号");
		}
	}
}
