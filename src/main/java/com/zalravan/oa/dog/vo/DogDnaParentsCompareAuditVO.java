/*
 * Adds display details to a DNA parentage comparison audit record: member and payer codes, payment
 * time, the dog's birth data, certificate number, owner, the two reviewers' names and a business
 * running number. Each added member is a private field with a plain getter and setter and no
 * logic, so any joining or formatting happens wherever the object is filled.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogDnaParentsCompareAudit;

import java.util.Date;

/**
 * @File: DogDnaParentsCompareAuditVO.java
 */
public class DogDnaParentsCompareAuditVO extends DogDnaParentsCompareAudit{
    //会员code
    private String memberCode;
    //支付时间
    private Date paymentTime;
    //支付人code
    private String paymentMemberCode;
    //支付人姓名
    private String paymentMemberName;

    //父犬审核标识
    private Boolean isFdogReview;
    //母犬审核标识
    private Boolean isMdogReview;
    //狗出生日期
    private Date birthdate;
    //出生编号
    private String birthCode;
    //血统证书号
    private String pedigreeCertified;
    //狗主名字
    private String dogOwner;
    //父犬审核人名字
    private String fdogReviewUserName;
    //母犬审核人名字
    private String mdogReviewUserName;

    //业务流水号
    private String runningNumber;

    public String getPaymentMemberName() {
        return paymentMemberName;
    }

    public void setPaymentMemberName(String paymentMemberName) {
        this.paymentMemberName = paymentMemberName;
    }

    public String getRunningNumber() {
        return runningNumber;
    }

    public void setRunningNumber(String runningNumber) {
        this.runningNumber = runningNumber;
    }

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
    }

    public String getFdogReviewUserName() {
        return fdogReviewUserName;
    }

    public void setFdogReviewUserName(String fdogReviewUserName) {
        this.fdogReviewUserName = fdogReviewUserName;
    }

    public String getMdogReviewUserName() {
        return mdogReviewUserName;
    }

    public void setMdogReviewUserName(String mdogReviewUserName) {
        this.mdogReviewUserName = mdogReviewUserName;
    }

    public String getDogOwner() {
        return dogOwner;
    }

    public void setDogOwner(String dogOwner) {
        this.dogOwner = dogOwner;
    }

    public String getBirthCode() {
        return birthCode;
    }

    public void setBirthCode(String birthCode) {
        this.birthCode = birthCode;
    }

    /**
     * The getter returns the stored mutable Date itself, so a caller that changes it also changes
     * this object.
     */
    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * The boxed Boolean keeps "not set" (null) apart from false, so unboxing it into a boolean
     * needs a null check. The "Is" in the getter name makes bean tools see the property as
     * isFdogReview.
     */
    public Boolean getIsFdogReview() {
        return isFdogReview;
    }

    public void setIsFdogReview(Boolean isFdogReview) {
        this.isFdogReview = isFdogReview;
    }

    /**
     * Same boxed-Boolean rule as the sire flag: null means not set, and bean mapping names the
     * property isMdogReview.
     */
    public Boolean getIsMdogReview() {
        return isMdogReview;
    }

    public void setIsMdogReview(Boolean isMdogReview) {
        this.isMdogReview = isMdogReview;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * Like birthdate, paymentTime is handed out as the same mutable Date object, not a copy.
     */
    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentMemberCode() {
        return paymentMemberCode;
    }

    public void setPaymentMemberCode(String paymentMemberCode) {
        this.paymentMemberCode = paymentMemberCode;
    }
}
