/*
 * Shop order entity holding the payment fields that ShopOrderService.clientPay reads and writes;
 * the shared columns, such as id, come from DataEntity.
 */
package com.zalravan.oa.shop.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 商城订单Entity
 */
public class ShopOrder extends DataEntity<ShopOrder> {

    private static final long serialVersionUID = 1L;
    private String memberName;		// 会员姓名
    /**
     * clientPay processes an order only when this is "1" and then sets it to "2"; for any other
     * value it returns without change.
     */
    private String paymentState;		// 付款状态
    private String paymentWay;		// 付款方式
    /**
     * Kept as a String and copied unchanged into the ShopPayRecord written on payment.
     */
    private String price;		// 单价
    private Date paymentTime;		// 付款时间

    public ShopOrder() {
        super();
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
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
