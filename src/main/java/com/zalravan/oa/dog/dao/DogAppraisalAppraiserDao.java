package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogAppraisalAppraiser;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只鉴定-鉴定人信息表DAO接口
 */
@MyBatisDao
public interface DogAppraisalAppraiserDao extends CrudDao<DogAppraisalAppraiser> {
	/**
	 * 根据登记认证编码获取鉴定人信息
	 * @param pedigreeCertified
	 * @return
	 */
	public DogAppraisalAppraiser getByCertified(@Param("pedigreeCertified") String pedigreeCertified);
}
