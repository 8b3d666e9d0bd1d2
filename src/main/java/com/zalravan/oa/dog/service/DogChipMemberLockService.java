package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogChipMemberLockDao;
import com.zalravan.oa.dog.entity.DogChipMemberLock;
import com.thinkgem.jeesite.common.service.CrudService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 芯片会员锁定（串号）Service
 */
@Service
@Transactional(readOnly = true)
public class DogChipMemberLockService extends CrudService<DogChipMemberLockDao, DogChipMemberLock> {

	/**
	 * 锁定状态：已锁定
	 */
	public static final String LOCK_STATE_LOCKED = "1";

	/**
	 * 串号校验：芯片被锁定给其他会员时不能办理
	 * <p>
	 * A chip locked for this same member passes, as does a chip without a lock. A blank chip has
	 * nothing to check.
	 */
	public void checkDogLocked(String memberCode, String identificationFlag) {
		if (StringUtils.isBlank(identificationFlag)) {
			return;
		}
		DogChipMemberLock lock = dao.getByChipCode(identificationFlag, LOCK_STATE_LOCKED);
		if (lock == null) {
			return;
		}
		DogChipMemberLock example = new DogChipMemberLock();
		example.setIdentificationFlag(identificationFlag);
		example.setMemberCode(memberCode);
		example.setLockState(LOCK_STATE_LOCKED);
		if (StringUtils.isBlank(memberCode) || dao.checkExistLockData(example) == 0) {
			throw new ZAException(1001, "芯片号" + identificationFlag + "已锁定，与当前会员不符，无法办理业务");
		}
	}

}
