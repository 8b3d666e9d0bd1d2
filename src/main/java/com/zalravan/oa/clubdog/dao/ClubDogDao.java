/*
 * MyBatis mapper for ClubDog records: CrudDao supplies the generic CRUD calls, and the two added
 * lookups each return a single record, keyed by chip number or by pedigree certificate code.
 */
package com.zalravan.oa.clubdog.dao;

import com.zalravan.oa.clubdog.entity.ClubDog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 会员有证犬Dao接口
 */
@MyBatisDao
public interface ClubDogDao extends CrudDao<ClubDog> {

	/**
	 * 根据芯片编号（唯一）查询
	 * @param identificationFlag
	 * @return
	 */
	public ClubDog getByIdentificationFlag(@Param("identificationFlag") String identificationFlag);

	/**
	 * Returns one ClubDog, so the mapped query must match at most one row for a given certificate
	 * code.
	 */
	public ClubDog getByPedigreeCertifiedCode(@Param("pedigreeCertifiedCode") String pedigreeCertifiedCode);
	
}
