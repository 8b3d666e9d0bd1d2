/*
 * Maps the reply to a route query: a Response root with a service attribute, a Head element, and a
 * Body unmarshalled into RouteBodyResponse, which in turn holds the route results.
 */
package com.zalravan.oa.sfexpress.entity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  顺丰路由接口回调报文   Response 部分封装结构
 *
 *
 */
@XmlRootElement(name = "Response")
public class RouteResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes them
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1239867777234426878L;
    private String service;
    private String head;
    private RouteBodyResponse body;

    public String getService() {
        return service;
    }

    @XmlAttribute(name = "service")
    public void setService(String service) {
        this.service = service;
    }

    public String getHead() {
        return head;
    }

    @XmlElement(name = "Head")
    public void setHead(String head) {
        this.head = head;
    }

    public RouteBodyResponse getBody() {
        return body;
    }

    @XmlElement(name = "Body")
    public void setBody(RouteBodyResponse body) {
        this.body = body;
    }
}
