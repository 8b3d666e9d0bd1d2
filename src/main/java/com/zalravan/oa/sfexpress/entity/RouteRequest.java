/*
 * JAXB root Request for a route query. service and lang are attributes, Head carries the account
 * issued by the carrier, and Body holds a RouteBody with the query details. An XmlAttribute with
 * no name takes the property name, so these attributes come out as service and lang.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 路由查询请求报文
 */
@XmlRootElement(name = "Request")
public class RouteRequest {

    private String service;   //服务名
    private String lang;      //语言
    private String head;      //顺丰给的对接账号
    private RouteBody body;   //<Body> 标签中的内容

    public String getService() {
        return service;
    }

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

    public RouteBody getBody() {
        return body;
    }

    @XmlElement(name = "Body")
    public void setBody(RouteBody body) {
        this.body = body;
    }
}
