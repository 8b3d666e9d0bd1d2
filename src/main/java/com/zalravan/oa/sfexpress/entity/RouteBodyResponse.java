/*
 * Maps the Body of a route query reply. Its single RouteResponse element is unmarshalled into
 * RoutesResponse, not into the root class RouteResponse.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;

/**
 * 顺丰订单路由收到的回调报文  body  封装结构
 *
 *
 */
public class RouteBodyResponse {

    private RoutesResponse routesResponse;

    public RoutesResponse getRoutesResponse() {
        return routesResponse;
    }


    @XmlElement(name = "RouteResponse")
    public void setRoutesResponse(RoutesResponse routesResponse) {
        this.routesResponse = routesResponse;
    }
}
