package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogFrozenSemenDao;
import com.zalravan.oa.dog.dao.DogSemenDao;
import com.zalravan.oa.dog.entity.DogFrozenSemen;
import com.thinkgem.jeesite.common.service.CrudService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬只冻精（种犬申报/报备）Service
 */
@Service
@Transactional(readOnly = true)
public class DogFrozenSemenService extends CrudService<DogFrozenSemenDao, DogFrozenSemen> {

	@Autowired
	private DogSemenDao dogSemenDao;

	/**
	 * 删除申报/报备登记的冻精
	 * <p>
	 * Called when an unpaid order is deleted: the semen registered under the record's batch code
	 * is removed. The record itself is removed by the caller.
	 * @param id 冻精记录id
	 */
	@Transactional(readOnly = false)
	public void deleteDogSemen(String id) {
		DogFrozenSemen dogFrozenSemen = dao.get(id);
		if (dogFrozenSemen == null || StringUtils.isBlank(dogFrozenSemen.getSemenBatchCode())) {
			return;
		}
		dogSemenDao.deleteBySemenBatchCode(dogFrozenSemen.getSemenBatchCode());
	}

}
