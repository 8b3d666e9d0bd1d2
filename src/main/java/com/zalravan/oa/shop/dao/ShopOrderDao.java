package com.zalravan.oa.shop.dao;

import com.zalravan.oa.shop.entity.ShopOrder;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 商城订单DAO接口
 */
@MyBatisDao
public interface ShopOrderDao extends CrudDao<ShopOrder> {

}
