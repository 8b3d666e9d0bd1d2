/*
 * Maps groomer diplomas. Besides inherited CRUD, it covers review, code creation, print reset and
 * audit counting, and looks diplomas up by key, member code and course id. One-argument methods
 * without @Param let the statement use the value directly, and the others bind each argument by
 * name.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerDiploma;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 美容师教育学历DAO接口
 *
 */
@MyBatisDao
public interface GroomerDiplomaDao extends CrudDao<GroomerDiploma> {

	void review(GroomerDiploma groomerDiploma);
	
	void createCode(GroomerDiploma groomerDiploma);

	GroomerDiploma getTrain(String key);

	List<GroomerDiploma> getCertificateList(GroomerDiploma groomerDiploma);

	/**
	 * Plain String result, null when no row matches.
	 */
	String getLevel(String id);

	void resetPrint(GroomerDiploma groomerDiploma);
	
	int getAuditCount(GroomerDiploma groomerDiploma);

	/**
	 * Same argument as findByMemberCode below, but this one expects at most one row and MyBatis
	 * throws if several come back, while findByMemberCode returns them all.
	 */
	GroomerDiploma getByMemberCode(@Param("memberCode") String memberCode);


	List<GroomerDiploma> findByMemberCode(@Param("memberCode") String memberCode);

	List<GroomerDiploma> getByKey(@Param("key") String key);



	GroomerDiploma haveDiploma(@Param("groomerCourseId") String groomerCourseId);

	GroomerDiploma getByMemberCodeAndCourseId(@Param("memberCode") String memberCode, @Param("groomerCourseId") String groomerCourseId);
}
