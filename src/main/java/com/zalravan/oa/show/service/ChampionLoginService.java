package com.zalravan.oa.show.service;

import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.oa.show.entity.ChampionLogin;
import com.thinkgem.jeesite.common.service.CrudService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 冠军登录Service
 */
@Service
@Transactional(readOnly = true)
public class ChampionLoginService extends CrudService<ChampionLoginDao, ChampionLogin> {

	/** 普通冠军登录所需的CC数量（RCC计入，且仅在已有CC时计入） */
	private static final int COMMON_LOGIN_CC_NUM = 4;

	/**
	 * 犬只的成绩是否满足普通冠军登录（loginType 1）的条件
	 * <p>
	 * Met when the dog has at least four CC, counting RCC (which the count only includes for dogs
	 * with a CC), and at least one BOB, BOS or BOW. This does not look at login records; callers
	 * check those first.
	 *
	 * @param dog 犬只
	 * @return true 满足条件
	 */
	public boolean validateComLoginForBoolean(Dog dog) {
		if (dog == null || StringUtils.isBlank(dog.getPedigreeCertifiedCode())) {
			return false;
		}
		String pedigreeCertified = dog.getPedigreeCertifiedCode();
		int ccNum = dao.countCC(pedigreeCertified) + dao.countRCC(pedigreeCertified);
		if (ccNum < COMMON_LOGIN_CC_NUM) {
			return false;
		}
		return dao.countBOB_BOS_BOW(pedigreeCertified) > 0;
	}

}
