/*
 * Maps international groomer certificates. Besides inherited CRUD, it inserts, deletes by id, sets
 * print type and reads certificates by member. It also reads the highest number for a prefix,
 * counts a member's certificates by type, and runs a query whose SQL text is passed in as an
 * argument.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.InternationalGroomerCertificate;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface InternationalGroomerCertificateDao extends CrudDao<InternationalGroomerCertificate> {


	/**
	 * The int is the count MyBatis reports for the insert.
	 */
	int insertCertificate(InternationalGroomerCertificate internationalGroomerCertificate);


    List<InternationalGroomerCertificate> getByMemcode(String key);

    void physicsDelete(String id);

    void updatePrintType(InternationalGroomerCertificate internationalGroomerCertificate);

	/**
	 * Primitive int, so a null result from the statement makes MyBatis throw rather than giving 0.
	 */
	int selectMaxCertificateNum(@Param("certificateNumPrefix") String certificateNumPrefix);

	int countMemberCertificate(@Param("memberCode") String memberCode, @Param("certificateType") String certificateType);


	/**
	 * 查询会员国际证最近一次的失效时间
	 * @param sql
	 * @return
	 */
	Map customSelectMemberEndDate(@Param("sql") String sql);

	/**
	 * Returns one certificate for a member and type; MyBatis throws if several match.
	 */
	InternationalGroomerCertificate getEntityByMemberCode(@Param("memberCode") String memberCode, @Param("type") String type);
}
