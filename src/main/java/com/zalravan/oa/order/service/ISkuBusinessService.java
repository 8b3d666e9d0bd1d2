/*
 * Contract for per-SKU order logic: it adjusts charging item prices, prepares one business record
 * before payment and attaches business ids to charging items.
 */
package com.zalravan.oa.order.service;

import com.zalravan.oa.order.vo.ChargingItemVo;
import com.zalravan.oa.order.vo.OrderBusinessVo;
import com.zalravan.oa.order.vo.OrderSkuVo;
import com.zalravan.restful.v2.order.vo.request.OrderApplyRequest;

import java.util.List;

/**
 * sku与业务关系处理service接口
 */
public interface ISkuBusinessService<T extends OrderBusinessVo> {

    /**
     * @Description 修改计费项价格
     * @param orderRequest
     * @param businessList
     * @param itemList
     */
    void processChargingItemPrice(OrderApplyRequest orderRequest, List<T> businessList, List<ChargingItemVo> itemList);

    /**
     * Takes one business record together with the SKU entry it belongs to; an implementation may
     * leave it empty.
     */
    void processBusinessPrePay(OrderApplyRequest orderRequest, T businessData, OrderSkuVo skuVo);

    /**
     * Implementations write the related business record ids onto the supplied charging items, as
     * the certificate implementation does.
     */
    void findChargingItemBusinessTableId(OrderApplyRequest orderRequest, OrderSkuVo skuVo, List<ChargingItemVo> itemList);

}
