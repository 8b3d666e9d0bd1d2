/*
 * Holds the attributes of the OrderConfirm element used to confirm or cancel an order. Because
 * dealtype is a primitive int, it defaults to 0 and is always written as an attribute.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * 顺丰订单确认或取消索要封装的Order 属性结构
 *
 *
 */
public class OrderConfirm {
    private String orderid;   //客户订单号
    private int dealtype;  //确认订单时为1，取消订单时为2


    public String getOrderid() {
        return orderid;
    }

    @XmlAttribute
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getDealtype() {
        return dealtype;
    }

    @XmlAttribute
    public void setDealtype(int dealtype) {
        this.dealtype = dealtype;
    }
}
