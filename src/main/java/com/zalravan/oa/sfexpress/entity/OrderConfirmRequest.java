/*
 * Models the outer confirm or cancel request: a Request root with service and lang attributes, a
 * Head element, and a Body whose OrderConfirmBody nests the OrderConfirm attributes one level
 * further down.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 订单确认或取消时，封装最外层的报文结构
 *
 *
 */
@XmlRootElement(name = "Request")
public class OrderConfirmRequest {
    private String service;
    private String lang;
    private String head;
    private OrderConfirmBody body;

    public String getService() {
        return service;
    }

    /**
     * Unnamed attributes take their names from the service and lang properties.
     */
    @XmlAttribute
    public void setService(String service) {
        this.service = service;
    }

    public String getLang() {
        return lang;
    }

    @XmlAttribute
    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getHead() {
        return head;
    }

    @XmlElement(name = "Head")
    public void setHead(String head) {
        this.head = head;
    }

    public OrderConfirmBody getBody() {
        return body;
    }

    @XmlElement(name = "Body")
    public void setBody(OrderConfirmBody body) {
        this.body = body;
    }
}
