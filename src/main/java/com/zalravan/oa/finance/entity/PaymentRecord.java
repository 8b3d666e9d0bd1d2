/*
 * Holds one payment record: who paid, for which business and charging item, how many, the unit
 * price, amount, way, state, time and running number. PaymentRecordService fills a missing count
 * and time through setRecordRegister, inserts the record through newRecord and looks it up later
 * by runningNumber.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 缴费记录Entity
 */
public class PaymentRecord extends DataEntity<PaymentRecord> {

    private static final long serialVersionUID = 1L;
    private String businessId;		// 业务ID
    private String chargingItemId;		// 收费项ID
    /**
     * Boxed Integer so that null means not given; setRecordRegister replaces null with 1 but
     * leaves any other value, including 0, untouched.
     */
    private Integer chargingItemNum;		// 收费项数量
    private String memberCode;		// 会员号
    /**
     * Text, not a number, and not tied to price by this class; for example price "100" with
     * chargingItemNum 2 does not set this to "200" on its own.
     */
    private String paymentAmount;		// 缴费金额
    private String paymentRemarks;		// 缴费备注
    private String paymentState;		// 付款状态
    /**
     * Null until set; setRecordRegister fills it with the current time when it is absent.
     */
    private Date paymentTime;		// 付款时间
    private String paymentWay;		// 付款方式
    private String price;		// 单价
    /**
     * The value PaymentRecordService.getByRunningNumber looks records up by.
     */
    private String runningNumber;		// 流水号

    public PaymentRecord() {
        super();
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getChargingItemId() {
        return chargingItemId;
    }

    public void setChargingItemId(String chargingItemId) {
        this.chargingItemId = chargingItemId;
    }

    public Integer getChargingItemNum() {
        return chargingItemNum;
    }

    public void setChargingItemNum(Integer chargingItemNum) {
        this.chargingItemNum = chargingItemNum;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentRemarks() {
        return paymentRemarks;
    }

    public void setPaymentRemarks(String paymentRemarks) {
        this.paymentRemarks = paymentRemarks;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRunningNumber() {
        return runningNumber;
    }

    public void setRunningNumber(String runningNumber) {
        this.runningNumber = runningNumber;
    }
}
