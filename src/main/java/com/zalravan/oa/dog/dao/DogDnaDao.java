/*
 * MyBatis mapper for DogDna records that adds two single-row lookups, one by dogId and one by
 * dnaCode, plus one update keyed by dogId.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogDna;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只DNA基因数据DAO接口
 *
 */
@MyBatisDao
public interface DogDnaDao extends CrudDao<DogDna> {

    DogDna getByDogId(String dogId);

    DogDna getByDnaCode(String dnaCode);

    /**
     * activeState is a boxed Integer, so null can reach the statement. updateBy is bound alongside
     * it by name.
     */
    void updateActiveStateByDogId(@Param(value = "dogId") String dogId, @Param(value = "activeState") Integer activeState,
        @Param(value = "updateBy") String updateBy);
}
