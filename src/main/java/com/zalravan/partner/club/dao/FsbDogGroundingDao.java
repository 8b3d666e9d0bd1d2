/*
 * MyBatis DAO for FsbDogGrounding records, adding one lookup by identification flag.
 */
package com.zalravan.partner.club.dao;

import com.zalravan.partner.club.entity.FsbDogGrounding;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 警犬 退役犬 查蓄登记表DAO接口
 */
@MyBatisDao
public interface FsbDogGroundingDao extends CrudDao<FsbDogGrounding> {

    /**
     * Returns a single record, so the flag must match at most one row.
     */
    FsbDogGrounding getByIdentificationFlag(@Param("identificationFlag") String identificationFlag);
}
