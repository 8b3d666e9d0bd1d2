package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * 路由推送报文 <WaybillRoute> 标签
 */
public class WaybillRoute {

    private String orderid;   //客户订单号

    public String getOrderid() {
        return orderid;
    }

    @XmlAttribute(name = "orderid")
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
