/*
 * Maps groomer qualification certificates through MyBatis. Besides inherited CRUD, it inserts and
 * numbers certificates, writes state, payment, print and corsage fields, and reads certificates by
 * member, key, code, level or registration. Several methods return other types (GroomerRegister,
 * InternationalGroomerCertificate, plain strings, the export VO), so their statements carry their
 * own result mappings. Each method runs the statement with its own name as id, so method names
 * such as checkFistApply must stay exactly as the statements spell them.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerQualificationCertificate;
import com.zalravan.oa.groomer.entity.GroomerRegister;
import com.zalravan.oa.groomer.entity.InternationalGroomerCertificate;
import com.zalravan.oa.groomer.vo.GroomerQualificationCertificateVO;
import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 证书办理DAO接口
 *
 */
@MyBatisDao
public interface GroomerQualificationCertificateDao extends CrudDao<GroomerQualificationCertificate> {

	/**
	 * 插入证书记录，证书code以及报名code为空
	 * @param groomerQualificationCertificate
	 * @return
	 */
	int insertCertificate(GroomerQualificationCertificate groomerQualificationCertificate);
	
	/**
	 * 根据会员id,判断美容中级和高级是不是同一个人
	 * @param memberCode
	 * @return
	 */
	List<GroomerQualificationCertificate> getLevel(String memberCode);

	/**
	 * 获取所有待付款中、审核中的记录
	 * @return
	 */
	List<GroomerQualificationCertificate> getMemberTest(String memberCode);
	
	/**
	 * 生成证书id与code
	 * @param groomerQualificationCertificate
	 */
	void createCode(GroomerQualificationCertificate groomerQualificationCertificate);

	/**
	 * 更新证书状态
	 *
	 * @param id
	 */
	void updateCertificateState(@Param("id") String id);

	List<GroomerQualificationCertificate> getCertificateList(GroomerQualificationCertificate groomerQualificationCertificate);

	/**
	 * Returns the certificate entity, unlike the FCI mapper's print, which returns a
	 * GroomerRegister; more than one row makes MyBatis throw.
	 */
	GroomerQualificationCertificate print(String id);

	void resetPrint(GroomerQualificationCertificate groomerQualificationCertificate);
	
	/**
	 * Takes no argument, unlike GroomerDiplomaDao.getAuditCount; because the return is primitive,
	 * a null result makes MyBatis throw instead of giving 0.
	 */
	int getAuditCount();

	void updateCorsage(GroomerQualificationCertificate groomerQualificationCertificate);

	/**
	 * Shares the key parameter name with getNurseByKey below; both return lists, empty when
	 * nothing matches.
	 */
	List<GroomerQualificationCertificate> getByKey(@Param("key") String key);

	List<GroomerQualificationCertificate> getNurseByKey(@Param("key") String key);

	/**
	 * getRegister binds its argument as registerId and getRegisterById binds its argument as id;
	 * both expect at most one row.
	 */
	GroomerQualificationCertificate getRegister(@Param("registerId") String registerId);

	GroomerQualificationCertificate getRegisterById(@Param("id") String id);


	/**
	 * 等级判断
	 * @param memberCode
	 * @return
	 */
	List<GroomerQualificationCertificate> eqCertificate(@Param("memberCode") String memberCode, @Param("levelEn") String levelEn);

	
	/**
	 * 目前等级判断
	 * @param memberCode
	 * @return
	 */
	List<GroomerQualificationCertificate> eqCertificatepay(@Param("memberCode") String memberCode, @Param("levelEn") String levelEn);


	/**
	 * One String per returned row, read from the statement's single result column.
	 */
	List<String> getCorsageClaimList();

	void deleteCertificate(GroomerQualificationCertificate groomerQualificationCertificate);
	


	List<GroomerQualificationCertificate> getByMemberCode(String memberCode);

	/**
	 * Primitive int count for one member; a null result from the statement makes MyBatis throw.
	 */
	int checkFistApply(@Param("memberCode") String memberCode);


	/**
	 * 下载个人信息
	 * @return
	 */
	List<GroomerQualificationCertificate> getPersonnel(GroomerQualificationCertificate groomerQualificationCertificate);

	/**
	 * 更改Payment状态
	 */
	void updatePayment(GroomerQualificationCertificate groomerQualificationCertificate);
	
	/**
	 * Both prefix queries return a primitive int, so a null result from the statement (for example
	 * nothing to aggregate) raises a MyBatis binding error rather than giving 0.
	 */
	int selectMaxCertificateNumI(@Param("certificateNumPrefix") String certificateNumPrefix);

	int selectMaxCertificateNum(@Param("certificateNumPrefix") String certificateNumPrefix);

	/**
	 * Returns international certificates from this mapper, alongside
	 * InternationalGroomerCertificateDao.getByMemcode, which takes the same single String.
	 */
	List<InternationalGroomerCertificate> getByMemcode(String memberCode);

	/**
	 * The Member list is exposed as memberList, so the statement can iterate it and read each
	 * member's properties.
	 */
	List<GroomerQualificationCertificate> findListByMember(@Param("memberList") List<Member> memberList);

	InternationalGroomerCertificate getById(String id);

    List<GroomerQualificationCertificate> findListBycku(GroomerQualificationCertificate groomerQualificationCertificate);

	List<GroomerQualificationCertificate> findListByCertificate(GroomerQualificationCertificate groomerQualificationCertificate);
	
	GroomerQualificationCertificate getRegisterIdForPay(@Param("registerId") String registerId);
	/**
	 * 获取正在升级中的初级信息
	 * @param memberCode
	 * @return
	 */
	List<GroomerRegister> findNurseRegisterList(@Param("memberCode") String memberCode);

	/**
	 * Looks up one certificate by code plus type; getGroomerCertificateByCode below takes the code
	 * alone. Both throw if more than one row matches.
	 */
	GroomerQualificationCertificate getByCertificateCode(@Param("certificateCode") String certificateCode, @Param("certificateType") String certificateType);

	GroomerQualificationCertificate getGroomerCertificateByCode(@Param("certificateCode") String certificateCode);

	/**
	 * 获取正在审核的报名信息
	 * @param id
	 * @return
	 */
	GroomerQualificationCertificate getRegisterByIdAndLevel(@Param("id") String id, @Param("levelEn") String levelEn, @Param("memberCode") String memberCode);

	/**
	 * Paging values arrive as plain named Integer arguments rather than through a page object, so
	 * they can be null and the statement alone decides how they limit rows.
	 */
	List<GroomerRegister> queryCertificateList(@Param("memberCode") String memberCode, @Param("pageNum") Integer pageNum,
                                               @Param("pageSize") Integer pageSize);

	/**
	 * Boxed Integer, so null is possible and must be handled by callers.
	 */
	Integer findCountByMemberAndLevel(@Param("memberCode") String memberCode, @Param("levelEn") String levelEn);

	/**
	 * 查询需要更新的证书记录
	 *
	 * @param groomerQualificationCertificate
	 * @return
	 */
	List<GroomerQualificationCertificate> queryGroomerQualificationCertificateAllInfo(GroomerQualificationCertificate groomerQualificationCertificate);

	/**
	 * 根据证书id查询证书信息
	 *
	 * @param id
	 * @return
	 */
	GroomerQualificationCertificate getGroomerQualificationCertificateById(String id);


    GroomerQualificationCertificate getByMemberCodeAndLevel(@Param("levelEn") String levelEn, @Param("memberCode") String memberCode);
	/**
	 * 查询需要更新的证书记录
	 *
	 * @param groomerQualificationCertificate
	 * @return
	 */
	List<GroomerQualificationCertificate> queryGroomerQualificationCertificateAllInfoByJG(GroomerQualificationCertificate groomerQualificationCertificate);
	/**
	 * 根据品种参赛code和会员号获取品种
	 *
	 * @param memberCode
	 * @param showCode
	 * @return
	 */
	List<GroomerQualificationCertificate> getPdgByShowCodeAndMemberCode(@Param("showCode") String showCode, @Param("memberCode") String memberCode);

	/**
	 * Returns export VOs, not entities, reading its filter values from the passed entity's
	 * properties.
	 */
	List<GroomerQualificationCertificateVO> exportGroomerQualificationCertificates(
			GroomerQualificationCertificate groomerQualificationCertificate);

}
