/*
 * JAXB root Response returned for an order-status push. success is the text "true" or "false", and
 * msg gives the failure reason. Both are child elements mapped through the setters.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 订单状态推送的应答报文
 */
@XmlRootElement(name = "Response")
public class ExpressPushResponse {

    private String success;   //是否成功 true/false
    private String msg;       //失败原因

    public String getSuccess() {
        return success;
    }

    @XmlElement(name = "success")
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    @XmlElement(name = "msg")
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
