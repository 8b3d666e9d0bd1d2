/*
 * JAXB binding for the WaybillRoute element of SF's XML route push. Each setter is annotated so
 * that the attribute of the same name fills its field. The getters feed
 * SfExpressStateService.pushRoute, which copies the values into a new SfExpressState. Every value
 * stays a String here, and acceptTime is parsed into a Date there with DateUtils.parseDate.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * 路由推送报文 <WaybillRoute> 标签
 */
public class WaybillRoute {

    /**
     * Becomes the stored orderNo; saveRoute drops a route whose orderid is blank and logs a
     * warning.
     */
    private String orderid;   //客户订单号
    /**
     * pushRoute does not copy this id into the stored state.
     */
    private String id;   //路由ID
    private String mailno;   //顺丰运单号
    private String acceptTime;   //路由发生时间 yyyy-MM-dd HH:mm:ss
    private String acceptAddress;   //路由发生地点
    private String remark;   //路由说明
    private String opCode;   //操作码

    public String getOrderid() {
        return orderid;
    }

    @XmlAttribute(name = "orderid")
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getId() {
        return id;
    }

    @XmlAttribute(name = "id")
    public void setId(String id) {
        this.id = id;
    }

    public String getMailno() {
        return mailno;
    }

    @XmlAttribute(name = "mailno")
    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    @XmlAttribute(name = "acceptTime")
    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptAddress() {
        return acceptAddress;
    }

    @XmlAttribute(name = "acceptAddress")
    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public String getRemark() {
        return remark;
    }

    @XmlAttribute(name = "remark")
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpCode() {
        return opCode;
    }

    @XmlAttribute(name = "opCode")
    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }
}
