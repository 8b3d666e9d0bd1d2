/*
 * Holds the tracking_number and tracking_type attributes that RouteBody marshals as the
 * RouteRequest element of a route query. Both are strings and pass through unchanged.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * 订单路由查询的Route属性封装结构
 *
 *
 */
public class Route {

    private String tracking_number;
    private String tracking_type;

    public String getTracking_number() {
        return  tracking_number;
    }

    /**
     * The explicit name keeps the underscore spelling fixed.
     */
    @XmlAttribute(name = "tracking_number")
    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public String getTracking_type() {
        return tracking_type;
    }

    @XmlAttribute(name = "tracking_type")
    public void setTracking_type(String tracking_type) {
        this.tracking_type = tracking_type;
    }
}
