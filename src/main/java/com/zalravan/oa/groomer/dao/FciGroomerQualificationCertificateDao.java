/*
 * Maps FCI groomer qualification certificates through MyBatis: @MyBatisDao marks the interface for
 * mapper scanning, CrudDao supplies the inherited CRUD methods, and each method declared here runs
 * the mapped statement whose id equals its name. Renaming a method therefore means renaming that
 * statement too. Arguments annotated with @Param reach the statement under that name.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.FciGroomerQualificationCertificate;
import com.zalravan.oa.groomer.entity.GroomerRegister;
import com.zalravan.oa.groomer.vo.FciGroomerQualificationCertificateVO;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * FCI资格证DAO接口
 *
 */
@MyBatisDao
public interface FciGroomerQualificationCertificateDao extends CrudDao<FciGroomerQualificationCertificate> {
	
	/**
	 * 查询需要更新的Fci资格证记录
	 * @param certificateIds
	 * @return
	 */
	List<FciGroomerQualificationCertificate> queryFciGroomerQualificationCertificateList(@Param("certificateIds") List<String> certificateIds);

	void resetFciPrint(FciGroomerQualificationCertificate fciCertificate);
	
	/**
	 * Returns a GroomerRegister rather than the certificate entity, so its statement must map rows
	 * to that type; MyBatis throws if more than one row comes back.
	 */
	GroomerRegister print(String id);

	void updateFciCertificateState(String id);

	FciGroomerQualificationCertificate getByCertificateId(String certificateId);

	List<FciGroomerQualificationCertificate> eqCertificatepay(@Param("memberCode") String memberCode, @Param("levelEn") String levelEn);

	/**
	 * Takes the same memberCode and levelEn pair as eqCertificatepay above; only the mapped
	 * statement differs.
	 */
	List<FciGroomerQualificationCertificate> eqCertificate(@Param("memberCode") String memberCode, @Param("levelEn") String levelEn);

	List<FciGroomerQualificationCertificate> getLevel(@Param("memberCode") String memberCode);

	void deleteFciCertificate(FciGroomerQualificationCertificate fciCertificate);

	FciGroomerQualificationCertificate printFciShowQGC(String id);

	List<FciGroomerQualificationCertificateVO> exportFciGroomerQualificationCertificates(FciGroomerQualificationCertificate fciCertificate);

	List<FciGroomerQualificationCertificate> findListByCertificate(FciGroomerQualificationCertificate fciCertificate);

}
