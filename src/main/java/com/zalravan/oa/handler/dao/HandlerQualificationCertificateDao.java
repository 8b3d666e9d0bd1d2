/*
 * MyBatis mapper for handler qualification certificates, adding lookups by member code,
 * certificate number, register id and school to the inherited CrudDao operations. It also declares
 * code generation, printing, counting and a bulk logical delete of expired certificates. Each call
 * is independent and runs the mapped statement of the same name.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.HandlerQualificationCertificate;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface HandlerQualificationCertificateDao extends CrudDao<HandlerQualificationCertificate> {
	// 查询人员资格证书等级
	public List<HandlerQualificationCertificate> getLevel(String memberCode);

	public void createCode(HandlerQualificationCertificate handlerQualificationCertificate);

	public List<HandlerQualificationCertificate> getCertificateList(HandlerQualificationCertificate handlerQualificationCertificate);

	public void saveCertificate(HandlerQualificationCertificate handlerQualificationCertificate);

	public void resetPrint(HandlerQualificationCertificate handlerQualificationCertificate);

	public HandlerQualificationCertificate print(String id);

	public int getHandlerQualificationCount();

	HandlerQualificationCertificate getRegister(@Param("registerId") String registerId);

	/**
	 * Returns a list rather than one record, so callers must handle zero or several matches for
	 * the same number.
	 */
	List<HandlerQualificationCertificate> getByKey(String certificateNo);

	List<String> getABC(@Param("memberCode") String memberCode);

	public List<HandlerQualificationCertificate> getByMemberCode(@Param("memberCode") String memberCode);

	public List<HandlerQualificationCertificate> getPersonnel(HandlerQualificationCertificate qualificationCertificate);

	public List<HandlerQualificationCertificate> getBySchoolId(@Param("schoolName") String schoolName,
			@Param("endDate") String endDate);

	/**
	 * 取消（逻辑删除）有效期已过的资格证书，返回影响行数
	 */
	int deleteExpiredQualificationCertificate();
}
