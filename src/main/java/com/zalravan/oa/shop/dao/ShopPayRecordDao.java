package com.zalravan.oa.shop.dao;

import com.zalravan.oa.shop.entity.ShopPayRecord;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 商城订单支付记录DAO接口
 */
@MyBatisDao
public interface ShopPayRecordDao extends CrudDao<ShopPayRecord> {

}
