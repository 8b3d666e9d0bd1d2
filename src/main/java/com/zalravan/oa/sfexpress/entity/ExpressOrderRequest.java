/*
 * Models the order request document: a Request root with service and lang attributes, a Head
 * element holding the account text, and a Body that holds one Order.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 封装顺丰下订单xml的所有参数
 *
 *
 */
@XmlRootElement(name = "Request")
public class ExpressOrderRequest {
    private String head;      //顺丰给的对接账号
    private String service;   //服务名     <Request service="OrderService" lang="zh-CN">  此处即 service 的值
    private String lang;      //上面代码lang的值
    private ExpressBody expressBody;   //表示xml中<Body> 标签中的内容

    public String getService() {
        return service;
    }

    public String getHead() {
        return head;
    }

    @XmlElement(name = "Head")
    public void setHead(String head) {
        this.head = head;
    }

    /**
     * Unnamed attributes take their property names, giving service and lang on the root tag; the
     * Head account string goes out as element text, not as an attribute.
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

    public ExpressBody getExpressBody() {
        return expressBody;
    }

    @XmlElement(name = "Body")
    public void setExpressBody(ExpressBody expressBody) {
        this.expressBody = expressBody;
    }
}
