/*
 * Gives SKU business services empty defaults for two of the three ISkuBusinessService hooks, so a
 * subclass only has to implement processBusinessPrePay.
 */
package com.zalravan.oa.order.service;

import com.zalravan.oa.order.vo.ChargingItemVo;
import com.zalravan.oa.order.vo.OrderBusinessVo;
import com.zalravan.oa.order.vo.OrderSkuVo;
import com.zalravan.restful.v2.order.vo.request.OrderApplyRequest;

import java.util.List;

/**
 * sku与业务关系处理service抽象类
 */
public abstract class BaseSkuBusinessService<T extends OrderBusinessVo> implements ISkuBusinessService<T> {

    /**
     * Leaves charging item prices unchanged; a subclass overrides this to adjust them from its
     * business records.
     */
    @Override
    public void processChargingItemPrice(OrderApplyRequest orderRequest, List<T> businessList, List<ChargingItemVo> itemList) {

    }

    /**
     * Does nothing by default, so charging items keep whatever business ids they already carry.
     */
    @Override
    public void findChargingItemBusinessTableId(OrderApplyRequest orderRequest,
                                                OrderSkuVo skuVo, List<ChargingItemVo> itemList){

    }
}
