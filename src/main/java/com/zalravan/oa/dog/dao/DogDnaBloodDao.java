/*
 * MyBatis mapper for DogDnaBlood records that adds to the CrudDao calls: two argument-free list
 * queries, a list filtered by a DogDnaBlood, and two void updates driven by a DogDnaBlood.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogDnaBlood;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * DNA血样办理DAO接口
 *
 */
@MyBatisDao
public interface DogDnaBloodDao extends CrudDao<DogDnaBlood> {
    List<DogDnaBlood> findListZero(DogDnaBlood dogDnaBlood);

    List<DogDnaBlood> getByDogBloodList();

    List<DogDnaBlood> getByDogDnaList();

    void updateBloodSave(DogDnaBlood dogDnaBlood);

    void updateDnaSave(DogDnaBlood dogDnaBlood);
}
