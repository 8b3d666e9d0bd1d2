/*
 * Persistence for business orders, inheriting the generic CRUD operations and adding one delete
 * keyed by order code.
 */
package com.zalravan.oa.order.dao;

import com.zalravan.oa.order.entity.BusinessOrder;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 业务工单查询DAO接口
 */
@MyBatisDao
public interface BusinessOrderDao extends CrudDao<BusinessOrder> {

    /**
     * The statement receives the argument under the name orderCode, not as an entity id.
     */
    int deleteByOrderCode(@Param(value = "orderCode") String orderCode);
}
