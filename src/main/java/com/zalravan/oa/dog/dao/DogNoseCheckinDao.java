/*
 * MyBatis mapper for DogNoseCheckin records that adds a maximum-code query and a lookup by noseId
 * to the CrudDao calls.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogNoseCheckin;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * (犬鼻纹登记)DAO接口
 *
 */
@MyBatisDao
public interface DogNoseCheckinDao extends CrudDao<DogNoseCheckin> {

    /**
     * The return type is a boxed Integer, so a null result reaches the caller as null instead of
     * failing the mapping.
     */
    Integer getMaxNoseCode();

    DogNoseCheckin selectByNoseId(@Param(value = "noseId") String noseId);
}
