/*
 * MyBatis DAO for cart-project link records, adding two bulk deletes to the CRUD operations
 * inherited from CrudDao.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentProjectCart;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 购物车项目关联DAO接口
 */
@MyBatisDao
public interface PaymentProjectCartDao extends CrudDao<PaymentProjectCart> {

	//批量删除方法
	public int deleteByVPM(PaymentProjectCart paymentProjectCart);

	/**
	 * Returns void, so callers cannot learn how many rows matched the order code.
	 */
	public void deleteByBusinessOrderCode(PaymentProjectCart paymentProjectCart);

}
