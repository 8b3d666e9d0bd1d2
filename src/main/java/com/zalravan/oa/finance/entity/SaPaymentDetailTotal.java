/*
 * Holds one split line of income: a part of a payment assigned to a charging item, an item group
 * and a department, with its amount, count, unit price, payment way and time.
 * SaPaymentDetailTotalService finds these lines by runningNumber to stamp the finance confirmation
 * time, and updates unconfirmed lines one at a time by id for revenue recognition. Amounts and
 * counts are strings, and this class does not check that paymentMoney matches paymentNum times
 * price.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 收入明细汇总Entity
 */
public class SaPaymentDetailTotal extends DataEntity<SaPaymentDetailTotal> {

    private static final long serialVersionUID = 1L;
    /**
     * Kept apart from paymentTime, so the charge date and the payment time may differ on one line.
     */
    private Date chargeDate;		// 收费日期
    private String chargeGroupId;		// 收费项分组ID
    private String chargeItemId;		// 收费项ID
    private String deptId;		// 部门ID
    private String memberCode;		// 会员号
    /**
     * A second running number stored next to runningNumber; only runningNumber is used by the
     * lookups in SaPaymentDetailTotalService.
     */
    private String oldRunningNumber;		// 原流水号
    private String orderStates;		// 订单状态
    /**
     * Stored separately from memberCode; nothing in this class requires the two to be equal.
     */
    private String payMemberCode;		// 付款会员号
    private String paymentMoney;		// 缴费金额
    private String paymentNum;		// 缴费数量
    private Date paymentTime;		// 付款时间
    private String paymentWay;		// 付款方式
    private String price;		// 单价
    /**
     * The payment record id as text; this class enforces no link to a PaymentRecord.
     */
    private String recordId;		// 缴费记录ID
    /**
     * The key SaPaymentDetailTotalService.financeConfirmTime uses to find every line of one order.
     */
    private String runningNumber;		// 流水号
    /**
     * Held next to chargeItemId; the two are separate fields and neither is derived from the
     * other.
     */
    private String sourceCharge;		// 原收费项
    private String type;		// 类型
    /**
     * Text id of an order detail, separate from recordId, so one line can refer to both.
     */
    private String orderId;		// 订单明细ID

    public SaPaymentDetailTotal() {
        super();
    }

    public Date getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(Date chargeDate) {
        this.chargeDate = chargeDate;
    }

    public String getChargeGroupId() {
        return chargeGroupId;
    }

    public void setChargeGroupId(String chargeGroupId) {
        this.chargeGroupId = chargeGroupId;
    }

    public String getChargeItemId() {
        return chargeItemId;
    }

    public void setChargeItemId(String chargeItemId) {
        this.chargeItemId = chargeItemId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getOldRunningNumber() {
        return oldRunningNumber;
    }

    public void setOldRunningNumber(String oldRunningNumber) {
        this.oldRunningNumber = oldRunningNumber;
    }

    public String getOrderStates() {
        return orderStates;
    }

    public void setOrderStates(String orderStates) {
        this.orderStates = orderStates;
    }

    public String getPayMemberCode() {
        return payMemberCode;
    }

    public void setPayMemberCode(String payMemberCode) {
        this.payMemberCode = payMemberCode;
    }

    public String getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(String paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getPaymentNum() {
        return paymentNum;
    }

    public void setPaymentNum(String paymentNum) {
        this.paymentNum = paymentNum;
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRunningNumber() {
        return runningNumber;
    }

    public void setRunningNumber(String runningNumber) {
        this.runningNumber = runningNumber;
    }

    public String getSourceCharge() {
        return sourceCharge;
    }

    public void setSourceCharge(String sourceCharge) {
        this.sourceCharge = sourceCharge;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
