/*
 * Payment record for a shop order; ShopOrderService.clientPay writes one for each order it moves
 * from unpaid to paid, stamped with the same time as the order.
 */
package com.zalravan.oa.shop.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 商城支付记录Entity
 */
public class ShopPayRecord extends DataEntity<ShopPayRecord> {

    private static final long serialVersionUID = 1L;
    /**
     * Holds the ShopOrder's id, which links the record back to its order.
     */
    private String orderId;		// 商城订单ID
    private String paymentWay;		// 付款方式
    /**
     * Copied from the order's price string at payment time rather than computed.
     */
    private String price;		// 金额
    private Date paymentTime;		// 付款时间

    public ShopPayRecord() {
        super();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }
}
