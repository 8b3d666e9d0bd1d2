/*
 * Records one mailing. It holds the recipient's address split into province, city, area and
 * street, the recipient, sender and member, the carrier and its tracking numbers, what was mailed,
 * and the post and receipt dates. Every field is a plain property with no checks or defaults, so
 * any of them may be null.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 邮寄记录Entity
 */
public class ExpressSend extends DataEntity<ExpressSend> {

    private static final long serialVersionUID = 1L;
    /**
     * The street-level part of the address; province, city and area are kept in their own fields.
     */
    private String address;		// 地址
    private String area;		// 区县
    private String city;		// 城市
    /**
     * Text of what was mailed; content, further down, holds each mailed item's name and number.
     */
    private String contentValue;		// 邮寄内容
    private String expressName;		// 快递公司
    /**
     * The carrier's tracking number; otherExpressNo keeps a second one.
     */
    private String expressNo;		// 快递单号
    /**
     * The mailing type is kept as text.
     */
    private String expressType;		// 邮寄类型
    private String memberCode;		// 会员号
    private String memberName;		// 会员姓名
    private String phone;		// 电话
    /**
     * The date the item was posted; receiveDate holds when it was signed for.
     */
    private Date postDate;		// 邮寄日期
    private String postcode;		// 邮编
    private String province;		// 省份
    private String receiver;		// 收件人
    private String sender;		// 寄件人
    private String content;		// 邮寄内容（各邮寄项名称与编号）
    private String otherExpressNo;		// 顺丰运单号
    /**
     * Starts null until setReceiveDate is called.
     */
    private Date receiveDate;		// 签收日期

    /**
     * No-arg constructor; every field starts null.
     */
    public ExpressSend() {
        super();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOtherExpressNo() {
        return otherExpressNo;
    }

    public void setOtherExpressNo(String otherExpressNo) {
        this.otherExpressNo = otherExpressNo;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }
}
