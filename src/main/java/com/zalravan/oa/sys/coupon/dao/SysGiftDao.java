/*
 * MyBatis mapper for gift records that adds a parameterless getNext lookup and an int-returning
 * giveGift to the inherited CRUD operations.
 */
package com.zalravan.oa.sys.coupon.dao;

import com.zalravan.oa.sys.coupon.entity.SysGift;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * @description： 礼品表DAO接口
**/
@MyBatisDao
public interface SysGiftDao extends CrudDao<SysGift> {

	SysGift getNext();
	
	/**
	 * @description: 开始赠送礼品
	 **/
	int giveGift(SysGift sysGift);
	
}
