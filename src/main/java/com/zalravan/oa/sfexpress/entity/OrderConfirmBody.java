/*
 * Wraps one OrderConfirm element as the Body of a confirm or cancel request; a null value leaves
 * the Body empty.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;

/**
 * 订单确认或取消要封装的Body  结构
 *
 *
 */
public class OrderConfirmBody {
    private OrderConfirm orderConfirm;

    public OrderConfirm getOrderConfirm() {
        return orderConfirm;
    }

    @XmlElement(name = "OrderConfirm")
    public void setOrderConfirm(OrderConfirm orderConfirm) {
        this.orderConfirm = orderConfirm;
    }
}
