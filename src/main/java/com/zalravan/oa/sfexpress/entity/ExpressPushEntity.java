/*
 * Binds the order state push message that SF posts in. It is a Request root whose service and lang
 * are attributes, while every other field is a child element of the same name. Unmarshalling fills
 * the fields one setter at a time, and any element missing from the message leaves its field null.
 */
package com.zalravan.oa.sfexpress.entity;

import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 顺丰订单状态推送报文结构
 *
 */
@XmlRootElement(name = "Request")
public class ExpressPushEntity {
    private String service;
    private String lang;
    private String orderNo;   //客户订单号
    private String waybillNo;  //顺丰运单号
    private String orderStateCode;  //状态码
    private String orderStateDesc;   //状态描述
    private String empCode;    //快递员工号
    private String empPhone;   //快递员联系方式
    private String netCode;    //网点代码
    /**
     * lastTime and bookTime are java.util.Date, so JAXB reads their element text as an xs:dateTime
     * lexical value (date, then T, then time); text in another form does not convert into a Date.
     */
    private Date lastTime;    //最终修改时间
    private Date bookTime;    //预约派送
    private String carrierCode;   //运营人员编码

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * These element names repeat the property names, and the explicit name keeps the message
     * spelling fixed even if the accessor is renamed.
     */
    @XmlElement(name = "orderNo")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    @XmlElement(name = "waybillNo")
    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrderStateCode() {
        return orderStateCode;
    }

    @XmlElement(name = "orderStateCode")
    public void setOrderStateCode(String orderStateCode) {
        this.orderStateCode = orderStateCode;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    @XmlElement(name = "orderStateDesc")
    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public String getEmpCode() {
        return empCode;
    }

    @XmlElement(name = "empCode")
    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    @XmlElement(name = "empPhone")
    public void setEmpPhone(String empPhone) {
        this.empPhone = empPhone;
    }

    public String getNetCode() {
        return netCode;
    }

    @XmlElement(name = "netCode")
    public void setNetCode(String netCode) {
        this.netCode = netCode;
    }

    public Date getLastTime() {
        return lastTime;
    }

    @XmlElement(name = "lastTime")
    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public Date getBookTime() {
        return bookTime;
    }

    @XmlElement(name = "bookTime")
    public void setBookTime(Date bookTime) {
        this.bookTime = bookTime;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    @XmlElement(name = "carrierCode")
    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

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
}
