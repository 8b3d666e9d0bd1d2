package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogOwner;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只主人信息DAO接口
 */
@MyBatisDao
public interface DogOwnerDao extends CrudDao<DogOwner> {

    /**
     * 根据身份证号码、护照号码查询犬只所在的主人信息
     * @param identificationFlag 身份证号码
     * @param cabPassport 护照号码
     * @return
     */
    DogOwner findByIdentificationFlagAndCabPassport(@Param(value = "identificationFlag") String identificationFlag,
                                                    @Param(value = "cabPassport") String cabPassport);
}
