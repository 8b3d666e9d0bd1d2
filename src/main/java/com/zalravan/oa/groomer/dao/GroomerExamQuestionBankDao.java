package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerExamQuestionBank;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 笔试卷DAO接口
 *
 */
@MyBatisDao
public interface GroomerExamQuestionBankDao extends CrudDao<GroomerExamQuestionBank> {

	/**
	 * 通过美容证书等级电子档案获取笔试卷
	 * @param groomerExamQuestionBank
	 * @return
	 */
	GroomerExamQuestionBank getByCosmetologyCertificateLevelId(GroomerExamQuestionBank groomerExamQuestionBank);
	
}
