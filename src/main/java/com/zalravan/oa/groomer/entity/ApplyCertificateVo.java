/*
 * Holds the data for applying to take an exam: the member's code, name, type and membership end
 * date, the certificate being applied for (type, code, name), the registration fee, and the ID of
 * the fee item configured for the exam level. The class has only plain getters and setters, with
 * no constructor logic or checks, so any field may be null until it is set.
 */
package com.zalravan.oa.groomer.entity;

import java.math.BigDecimal;

/**
 * 申请考试
 */
public class ApplyCertificateVo {

    /***
     * 会员ID
     */
    private String memberCode;

    /***
     * 姓名
     */
    private String cnName;

    /***
     * 会员类型
     */
    private String memberType;

    /***
     * 会员有效期
     */
    private String endDate;

    /***
     * 证书类型
     */
    private String certificateType;

    /***
     * 证书编码
     */
    private String certificateCode;

    /***
     * 申请证书名称
     */
    private String applyCertificate;

    /***
     * 报名费
     */
    private BigDecimal price;

    /***
     * 考试级别费用项目配置Id
     */
    private String chargingItemId;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * The end date is kept as text, and no date format is checked here.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getApplyCertificate() {
        return applyCertificate;
    }

    public void setApplyCertificate(String applyCertificate) {
        this.applyCertificate = applyCertificate;
    }

    /**
     * The fee is a BigDecimal, so money amounts avoid binary floating-point rounding.
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * The amount is stored exactly as passed, with no scale or rounding applied and no rejection
     * of null or negative values.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getChargingItemId() {
        return chargingItemId;
    }

    /**
     * The ID links this application to the fee item configured for the exam level; nothing here
     * checks that it matches the price.
     */
    public void setChargingItemId(String chargingItemId) {
        this.chargingItemId = chargingItemId;
    }
}
