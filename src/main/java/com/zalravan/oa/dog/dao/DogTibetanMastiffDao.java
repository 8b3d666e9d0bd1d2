package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogTibetanMastiff;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 藏獒管理
 */
@MyBatisDao
public interface DogTibetanMastiffDao extends CrudDao<DogTibetanMastiff> {

    /**
     * 改变状态
     * @param dogTibetanMastiff 藏獒信息
     */
    void changeStatus(DogTibetanMastiff dogTibetanMastiff);
}
