/*
 * Holds a payment order: the paying member, order code, payment state, time, way and transaction
 * id, the delivery details and the list of detail lines. Flags and prices are strings, times are
 * Dates, and all pass through plain getters and setters with no checks or conversion, so their
 * formats are set only by the code that fills them.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;
import java.util.List;

/**
 * 缴费订单Entity
 */
public class PaymentOrder extends DataEntity<PaymentOrder> {

    private static final long serialVersionUID = 1L;
    /**
     * getAddTime and getPaymentTime hand out the stored Date object itself, so a caller that
     * changes it changes this order.
     */
    private Date addTime;		// 添加时间
    /**
     * Flag kept as a string; this class never sets or reads its value.
     */
    private String isRecharge;		// 是否充值
    /**
     * Lock flag as a string; nothing in this class sets or tests it.
     */
    private String locked;		// 锁定标记
    private String memberCode;		// 会员号
    private String memberName;		// 会员姓名
    private String orderCode;		// 订单号
    /**
     * Detail lines of the order, null until set. The getter returns the stored list itself, so
     * adding or removing through it changes this order.
     */
    private List<PaymentOrderDetail> orderDetailList;		// 订单明细
    /**
     * Payment state as a string, independent of paymentTime; setting one does not set the other.
     */
    private String paymentState;		// 付款状态
    private Date paymentTime;		// 付款时间
    private String paymentWay;		// 付款方式
    private String projectId;		// 项目ID
    private String projectName;		// 项目名称
    private String receiveAddress;		// 收货地址
    private String receiveCity;		// 收货城市
    private String receiveDel;		// 收货电话
    private String receivePostCode;		// 收货邮编
    private String receiveProvince;		// 收货省份
    private String receiver;		// 收件人
    private String source;		// 订单来源
    /**
     * Total kept as a string; nothing here sums the detail lines or checks the total against them.
     */
    private String totalPrice;		// 总价
    private String transactionId;		// 交易流水号

    /**
     * Leaves every field null, including the detail list, so callers must check before iterating
     * it.
     */
    public PaymentOrder() {
        super();
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public String getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(String isRecharge) {
        this.isRecharge = isRecharge;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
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

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<PaymentOrderDetail> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * Stores the given list reference as it is, without copying; passing null clears the details.
     */
    public void setOrderDetailList(List<PaymentOrderDetail> orderDetailList) {
        this.orderDetailList = orderDetailList;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveDel() {
        return receiveDel;
    }

    public void setReceiveDel(String receiveDel) {
        this.receiveDel = receiveDel;
    }

    public String getReceivePostCode() {
        return receivePostCode;
    }

    public void setReceivePostCode(String receivePostCode) {
        this.receivePostCode = receivePostCode;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
