/*
 * MyBatis mapper for goods records. On top of the inherited CRUD operations it adds two list
 * queries: one by a list of ids and one by business service.
 */
package com.zalravan.oa.goods.dao;

import com.zalravan.oa.goods.entity.Sku;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 商品Dao
 */
@MyBatisDao
public interface SkuDao extends CrudDao<Sku> {

    // ID列表 in 查询
    List<Sku> findListByIdList(@Param("idList") List<String> idList);

    /**
     * Lists the goods tied to one business service; SysBusinessServiceService relies on it to
     * block deleting a service that still has goods.
     */
    List<Sku> findListByBusiness(@Param("businessId") String businessId);

}
