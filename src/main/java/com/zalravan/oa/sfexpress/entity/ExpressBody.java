/*
 * Carries the single Order element inside an order request's Body; with no root annotation it is
 * only marshalled nested.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;

/**
 * 每个顺丰请求和返回最外层的包体
 *
 *
 */
public class ExpressBody {
    private ExpressOrder expressOrder;

    public ExpressOrder getExpressOrder() {
        return expressOrder;
    }

    @XmlElement(name = "Order")
    public void setExpressOrder(ExpressOrder expressOrder) {
        this.expressOrder = expressOrder;
    }
}
