/*
 * MyBatis DAO for dog sporting dogs that adds two duplicate-count lookups and a print-state update
 * to the inherited CRUD queries.
 */
package com.zalravan.oa.dogsporting.dao;

import com.zalravan.oa.dogsporting.entity.DogSportingDogs;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 犬运动犬只信息DAO接口
 *
 */
@MyBatisDao
public interface DogSportingDogsDao extends CrudDao<DogSportingDogs> {
    /**
     * Each count method takes the code to look for plus the dog's certificate code, and the
     * service treats any count above zero as a duplicate.
     */
    public int getIdentificationFlagCountByCertificateCode(@Param("identificationFlag") String identificationFlag,
                                                           @Param("certificateCode") String certificateCode);

    public int getNoseCodeCountByCertificateCode(@Param("noseCode") String noseCode,
                                                 @Param("certificateCode") String certificateCode);

    /**
     * Called after the service sets printState on a loaded record.
     */
    int updatePrintState(DogSportingDogs dogs);
}
