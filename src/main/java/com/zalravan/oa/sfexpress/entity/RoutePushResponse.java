/*
 * JAXB root Response sent back for a route push, with the service name as an attribute and a Head
 * element holding OK or ERR as plain text.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 路由推送的应答报文
 */
@XmlRootElement(name = "Response")
public class RoutePushResponse {

    private String service;   //服务名
    private String head;      //OK/ERR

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
}
