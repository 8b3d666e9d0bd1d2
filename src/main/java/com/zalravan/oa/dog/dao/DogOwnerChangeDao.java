/*
 * MyBatis mapper for DogOwnerChange records. It adds a count, three void updates driven by a
 * DogOwnerChange object, and two checks keyed by dogId.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogOwnerChange;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只所有人更改DAO接口
 *
 */
@MyBatisDao
public interface DogOwnerChangeDao extends CrudDao<DogOwnerChange> {
    
    int listCount(DogOwnerChange dogOwnerChange);

    void changeStatus(DogOwnerChange dogOwnerChange);

    void edit(DogOwnerChange dogOwnerChange);

    void changeProcessState(DogOwnerChange dogOwnerChange);

    int validateApply(@Param(value = "dogId") String dogId);

    /**
     * Returns a boxed Integer, unlike validateApply's int, so a null count reaches the caller
     * instead of failing the mapping. The Date is bound as reviewBeginDate.
     */
    Integer countDogOwnerChangeByReviewTime(@Param(value = "reviewBeginDate") Date reviewBeginDate, @Param(value = "dogId") String dogId);
}
