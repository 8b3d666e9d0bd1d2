package com.zalravan.oa.sys.coupon.dao;

import com.zalravan.oa.sys.coupon.entity.SysCouponDef;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * @description: 优惠券定义DAO接口
**/
@MyBatisDao
public interface SysCouponDefDao extends CrudDao<SysCouponDef> {

}
