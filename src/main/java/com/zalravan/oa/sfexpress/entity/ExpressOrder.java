/*
 * Describes one SF order as the attributes of a single Order element placed inside ExpressBody. It
 * has no root annotation, so it is never marshalled on its own. JAXB writes and reads every String
 * field through an annotated setter and its plain getter, so the whole order becomes one element
 * with no child content. A field left null is left out of the output, and an attribute missing
 * from incoming XML leaves its field null.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * 顺丰订单实体类，封装所有要用到的字段
 *
 *
 */
public class ExpressOrder {
    /**
     * Nothing here validates or normalizes values: phone numbers, province names and the account
     * number go into the XML exactly as set, and empty strings are written as empty attributes.
     */
    private String orderid;      //客户订单号
    private String mailno;       //顺丰运单号
    private String j_company;    //寄件方公司名称
    private String j_province;    //寄件方省份
    private String j_contact;     //寄件方联系人
    private String j_tel;         //寄件方固话
    private String j_mobile;      //寄件方手机
    private String j_city;        //寄件方城市
    private String j_county;      //寄件方县/区
    private String j_address;     //寄件方详细地址
    private String d_company;     //收件方/目的地
    private String d_contact;     //收件联系人
    private String d_tel;         //收件固话或手机
    private String d_mobile;      //收件方手机
    private String d_province;   //收件省份
    private String d_city;         //收件城市
    private String d_county;      //收件县 区
    private String d_address;     //收件方详细地址
    private String custid;        //顺丰月结卡号
    private String pay_method;    //付款方式

    /**
     * The getters carry no annotations; JAXB pairs each one with the annotated setter of the same
     * property and calls it to read the value when marshalling.
     */
    public String getOrderid() {
        return orderid;
    }

    /**
     * With no name given, the attribute takes the property name that JAXB derives from getOrderid
     * and setOrderid, so renaming this accessor pair also renames the attribute.
     */
    @XmlAttribute
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getJ_province() {
        return j_province;
    }

    /**
     * Underscored properties state their attribute names, which fixes names such as j_province to
     * exactly this spelling instead of leaving it to how JAXB derives a name from getJ_province.
     */
    @XmlAttribute(name ="j_province")
    public void setJ_province(String j_province) {
        this.j_province = j_province;
    }

    public String getMailno() {
        return mailno;
    }

    /**
     * mailno is named the same way as orderid; on an outgoing order it is written only when it has
     * been set.
     */
    @XmlAttribute
    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public String getJ_company() {
        return j_company;
    }

    @XmlAttribute(name ="j_company")
    public void setJ_company(String j_company) {
        this.j_company = j_company;
    }

    public String getJ_contact() {
        return j_contact;
    }

    @XmlAttribute(name ="j_contact")
    public void setJ_contact(String j_contact) {
        this.j_contact = j_contact;
    }

    public String getJ_tel() {
        return j_tel;
    }

    @XmlAttribute(name ="j_tel")
    public void setJ_tel(String j_tel) {
        this.j_tel = j_tel;
    }

    public String getJ_mobile() {
        return j_mobile;
    }

    @XmlAttribute(name ="j_mobile")
    public void setJ_mobile(String j_mobile) {
        this.j_mobile = j_mobile;
    }

    public String getJ_city() {
        return j_city;
    }

    @XmlAttribute(name ="j_city")
    public void setJ_city(String j_city) {
        this.j_city = j_city;
    }

    public String getJ_county() {
        return j_county;
    }

    @XmlAttribute(name ="j_county")
    public void setJ_county(String j_county) {
        this.j_county = j_county;
    }

    public String getJ_address() {
        return j_address;
    }

    @XmlAttribute(name ="j_address")
    public void setJ_address(String j_address) {
        this.j_address = j_address;
    }

    public String getD_company() {
        return d_company;
    }

    @XmlAttribute(name ="d_company")
    public void setD_company(String d_company) {
        this.d_company = d_company;
    }

    public String getD_contact() {
        return d_contact;
    }

    @XmlAttribute(name ="d_contact")
    public void setD_contact(String d_contact) {
        this.d_contact = d_contact;
    }

    public String getD_tel() {
        return d_tel;
    }

    @XmlAttribute(name ="d_tel")
    public void setD_tel(String d_tel) {
        this.d_tel = d_tel;
    }

    public String getD_mobile() {
        return d_mobile;
    }

    @XmlAttribute(name ="d_mobile")
    public void setD_mobile(String d_mobile) {
        this.d_mobile = d_mobile;
    }

    public String getD_province() {
        return d_province;
    }

    @XmlAttribute(name ="d_province")
    public void setD_province(String d_province) {
        this.d_province = d_province;
    }

    public String getD_city() {
        return d_city;
    }

    @XmlAttribute(name ="d_city")
    public void setD_city(String d_city) {
        this.d_city = d_city;
    }

    public String getD_county() {
        return d_county;
    }

    @XmlAttribute(name ="d_county")
    public void setD_county(String d_county) {
        this.d_county = d_county;
    }

    public String getD_address() {
        return d_address;
    }

    @XmlAttribute(name ="d_address")
    public void setD_address(String d_address) {
        this.d_address = d_address;
    }

    public String getCustid() {
        return custid;
    }

    @XmlAttribute(name ="custid")
    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getPay_method() {
        return pay_method;
    }

    /**
     * pay_method and custid pass through untouched, and the class supplies no default for either.
     */
    @XmlAttribute(name ="pay_method")
    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
