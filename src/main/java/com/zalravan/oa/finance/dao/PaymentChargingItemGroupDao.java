/*
 * MyBatis mapper for charging item groups, resolving a group id into its member item ids or full
 * item rows, plus a department list.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentChargingItemGroup;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 计费项目分组DAO接口
 */
@MyBatisDao
public interface PaymentChargingItemGroupDao extends CrudDao<PaymentChargingItemGroup> {

	/**
	 * 通过项目分组id 获取计费项目id 及业务id
	 * @param paymentChargingItemGroupId
	 * 分组id
	 * @return 计费项目id 及业务id
	 */
	List<String> getPaymentChargingItemIdsAndBizIdByGroupId(@Param("paymentChargingItemGroupId") String paymentChargingItemGroupId);


	/**
	 * String lists carry one selected column per row.
	 */
	List<String> departmentList();

	/**
	 * 通过项目分组id 获取计费项目id
	 * @param paymentChargingItemGroupId
	 * 分组id
	 * @return 计费项目id
	 */
	List<String> getPaymentChargingItemIdsByPaymentChargingItemGroupId(@Param("paymentChargingItemGroupId") String paymentChargingItemGroupId);

	List<PaymentChargingItem> getPaymentChargingItemsByPaymentChargingItemGroupId(@Param("paymentChargingItemGroupId") String paymentChargingItemGroupId);

    /**
     * The Java parameter is bound as groupId, so the statement must use that name, not
     * paymentChargingItemGroupId.
     */
    List<PaymentChargingItem> findPaymentChargingItemById(@Param("groupId") String paymentChargingItemGroupId);
    /**
     * Bound as fuzzyGroupId, separately from the exact-id lookup above.
     */
    List<PaymentChargingItem> findPaymentChargingItemFuzzy(@Param("fuzzyGroupId")String fuzzyGroupId);
}
