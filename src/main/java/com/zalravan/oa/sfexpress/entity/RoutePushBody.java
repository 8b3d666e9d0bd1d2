/*
 * Maps the Body of a route push callback to one WaybillRoute element.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;

/**
 * 路由信息推送回调接口封装的Body部分
 */
public class RoutePushBody {



    /**
     * The field has the same name as its type, so the accessors spell out the type fully
     * qualified.
     */
    private WaybillRoute WaybillRoute;

    public com.zalravan.oa.sfexpress.entity.WaybillRoute getWaybillRoute() {
        return WaybillRoute;
    }

    @XmlElement(name = "WaybillRoute")
    public void setWaybillRoute(com.zalravan.oa.sfexpress.entity.WaybillRoute waybillRoute) {
        WaybillRoute = waybillRoute;
    }
}
