/*
 * MyBatis mapper for business services that adds a category lookup to the inherited CRUD
 * operations.
 */
package com.zalravan.oa.goods.dao;

import com.zalravan.oa.goods.entity.SysBusinessService;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 业务服务Dao
 */
@MyBatisDao
public interface SysBusinessServiceDao extends CrudDao<SysBusinessService> {

    /**
     * Lists the services in one category; SysBusinessCateService uses it to refuse deleting a
     * category that is still in use.
     */
    List<SysBusinessService> findListByCate(@Param("cateId") String cateId);

}
