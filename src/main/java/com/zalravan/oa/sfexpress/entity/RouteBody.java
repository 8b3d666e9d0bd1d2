package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;

/**
 * 订单路由查询的body包体结构
 *
 *
 */
public class RouteBody {

    Route route;

    public Route getRoute() {
        return route;
    }

    /**
     * The Route object is written as the <RouteRequest> element, not as <Route>.
     */
    @XmlElement(name = "RouteRequest")
    public void setRoute(Route route) {
        this.route = route;
    }
    //隐含了若有一个 AcceptAddress accepeAddress 或 AcceptTime  acceptTime 标签  的话 此类还需要再写一个成员变量
}
