package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerCertificateChangeRule;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 证书转换规则DAO接口
 *
 */
@MyBatisDao
public interface GroomerCertificateChangeRuleDao extends CrudDao<GroomerCertificateChangeRule> {

	/**
	 * 根据申请证书规则查询
	 *
	 * @param certificateCate
	 * @param certificateSource
	 * @param certificateLevel
	 * @return
	 */
	GroomerCertificateChangeRule findRuleByCondition(@Param("certificateCate") Integer certificateCate, @Param("certificateSource") Integer certificateSource, @Param("certificateLevel") String certificateLevel);
}
