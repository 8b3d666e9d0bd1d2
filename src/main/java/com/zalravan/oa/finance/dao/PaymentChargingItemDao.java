/*
 * MyBatis mapper for charging items, offering lookups by short name, department code, id list,
 * type, sku and payment code, plus several fixed lists.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface PaymentChargingItemDao extends CrudDao<PaymentChargingItem> {
    /**
     * A lone unannotated argument binds regardless of the placeholder name; a single-item return
     * yields null on no match and throws on several.
     */
    PaymentChargingItem getByShortName(String shortName);
    
    List<PaymentChargingItem> findListByDeptCode(@Param("code") String code);
    
    List<PaymentChargingItem> findListByIds(@Param("ids") List<String> ids);

    List<PaymentChargingItem> findTypeList(@Param("type")String type);

    List<PaymentChargingItem> getFeesAndCharges();

    PaymentChargingItem getPaymentCode(String paymentCode);

    List<PaymentChargingItem> getByShortNamePrefix(String type);

    /**
     * Raw row map keyed by the selected column names.
     */
    Map getTableByJumpUrl(String jumpUrl);

    List<PaymentChargingItem> getNegativeItems();
    /**
     * 犬只信息证明相关费用所有项目
     * @return
     */
    List<PaymentChargingItem> getMemberDogCouponItems();

	/**
	 * Same lookup key as getByShortName but bound explicitly as shortName.
	 */
	PaymentChargingItem selectByShortName(@Param("shortName") String shortName);

    /**
     * 获取退款列表
     * @return
     */
    List<PaymentChargingItem> findRefundItemList();

    List<PaymentChargingItem> findListBySkuId(@Param("skuId")String skuId);

    /**
     * 查询h5商品列表
     * @param shortNames
     * @return
     */
    List<PaymentChargingItem> findListByShortNames(@Param("shortNames")List<String> shortNames);
}
