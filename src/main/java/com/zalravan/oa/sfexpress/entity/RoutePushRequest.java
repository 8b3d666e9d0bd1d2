/*
 * JAXB root Request of a route push. service and lang are read from attributes of the same names,
 * and the payload comes from a Body element bound to RoutePushBody. Annotated setters drive the
 * mapping, so the getters carry no annotations.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 路由推送请求报文
 */
@XmlRootElement(name = "Request")
public class RoutePushRequest {

    private String service;
    private String lang;
    private RoutePushBody body;   //<Body> 标签中的内容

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

    public RoutePushBody getBody() {
        return body;
    }

    @XmlElement(name = "Body")
    public void setBody(RoutePushBody body) {
        this.body = body;
    }
}
