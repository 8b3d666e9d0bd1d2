/*
 * MyBatis DAO for CompanionDogAppraisal records. It adds lookups by identification flag and
 * passport number, cat queries that return rows as column-to-value maps, and a free-form query.
 */
package com.zalravan.partner.club.dao;

import com.zalravan.partner.club.entity.CompanionDogAppraisal;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 陪伴犬鉴定记录DAO接口
 */
@MyBatisDao
public interface CompanionDogAppraisalDao extends CrudDao<CompanionDogAppraisal> {
    CompanionDogAppraisal getByIdentificationFlag(@Param("identificationFlag") String identificationFlag, @Param("petType") String petType);

    List<Map<String,String>> getCatByIdentificationFlag(String identificationFlag);
    List<Map<String,String>> getCatBirthCertificateByIdentificationFlag(String identificationFlag);

    CompanionDogAppraisal getByCabPassport(@Param("passportNo") String passportNo);

    /**
     * Passes a complete SQL string to the mapper under the name sql and returns a single Long.
     */
    Long customSql(@Param("sql") String sql);
}
