/*
 * Holds one line of a payment order: the business record or records it pays for, the charging
 * item, quantity and prices, processing and refund state, and the member, project and voucher it
 * belongs to. Values are strings or Dates behind plain accessors. A line can point to its parent
 * PaymentOrder and to a loaded PaymentChargingItem, and equalsme decides whether two lines may
 * share one order.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;
import java.util.Objects;

/**
 * 缴费订单明细Entity
 */
public class PaymentOrderDetail extends DataEntity<PaymentOrderDetail> {

    private static final long serialVersionUID = 1L;
    private Date addTime;		// 添加时间
    private String businessId;		// 业务ID
    /**
     * Comma-separated ids for a line that covers several records, next to the single businessId;
     * nothing here keeps the two consistent.
     */
    private String businessIds;		// 业务ID（逗号分隔）
    private String businessName;		// 业务名称
    private String businessOrderCode;		// 业务订单号
    /**
     * Refund flag and refund state are separate strings, and neither is set from the other.
     */
    private String businessRefund;		// 业务退费标记
    private String businessRefundState;		// 业务退费状态
    private String businessTable;		// 业务表名
    /**
     * Charging-item count kept as a string next to num; nothing here links the two.
     */
    private String chargingItemCount;		// 收费项数量
    private String chargingItemId;		// 收费项ID
    private String chargingItemName;		// 收费项名称
    private String memberCode;		// 会员号
    private String memberName;		// 会员姓名
    private String num;		// 数量
    private String orderCode;		// 订单号
    /**
     * Full charging item object, set apart from chargingItemId and chargingItemName; the three are
     * not synchronised.
     */
    private PaymentChargingItem paymentChargingItem;		// 收费项
    /**
     * Back-reference to the owning order. PaymentOrder's detail list and this field are not
     * linked, so setting one leaves the other as it was.
     */
    private PaymentOrder paymentOrder;		// 订单
    private String price;		// 单价
    /**
     * Processing state and time of the paid business, set apart from the order's paymentState.
     */
    private String proccessState;		// 办理状态
    private Date proccessTime;		// 办理时间
    private String projectId;		// 项目ID
    private String projectName;		// 项目名称
    private String totalPrice;		// 总价
    private String voucherCode;		// 凭证号

    public PaymentOrderDetail() {
        super();
    }

/**
 * Links the new line to its order without copying orderCode, memberCode or projectId from it;
 * those stay null until set.
 */
public PaymentOrderDetail(PaymentOrder paymentOrder) {
    super();
    this.paymentOrder = paymentOrder;
}

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessIds() {
        return businessIds;
    }

    public void setBusinessIds(String businessIds) {
        this.businessIds = businessIds;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessOrderCode() {
        return businessOrderCode;
    }

    public void setBusinessOrderCode(String businessOrderCode) {
        this.businessOrderCode = businessOrderCode;
    }

    public String getBusinessRefund() {
        return businessRefund;
    }

    public void setBusinessRefund(String businessRefund) {
        this.businessRefund = businessRefund;
    }

    public String getBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(String businessRefundState) {
        this.businessRefundState = businessRefundState;
    }

    public String getBusinessTable() {
        return businessTable;
    }

    public void setBusinessTable(String businessTable) {
        this.businessTable = businessTable;
    }

    public String getChargingItemCount() {
        return chargingItemCount;
    }

    public void setChargingItemCount(String chargingItemCount) {
        this.chargingItemCount = chargingItemCount;
    }

    public String getChargingItemId() {
        return chargingItemId;
    }

    public void setChargingItemId(String chargingItemId) {
        this.chargingItemId = chargingItemId;
    }

    public String getChargingItemName() {
        return chargingItemName;
    }

    public void setChargingItemName(String chargingItemName) {
        this.chargingItemName = chargingItemName;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public PaymentChargingItem getPaymentChargingItem() {
        return paymentChargingItem;
    }

    public void setPaymentChargingItem(PaymentChargingItem paymentChargingItem) {
        this.paymentChargingItem = paymentChargingItem;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(PaymentOrder paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProccessState() {
        return proccessState;
    }

    public void setProccessState(String proccessState) {
        this.proccessState = proccessState;
    }

    public Date getProccessTime() {
        return proccessTime;
    }

    public void setProccessTime(Date proccessTime) {
        this.proccessTime = proccessTime;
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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

/**
 * 同一项目、同一凭证号、同一会员的明细才能在一个订单中支付
 */
public boolean equalsme(PaymentOrderDetail other) {
    // Compares three fields with Objects.equals, so two nulls count as a match, and a null other
    // gives false. Same project "P1" and member "M1" with vouchers "V1" and "V2" gives false. Only
    // these three fields count, so lines for different charging items or business records can
    // still match, and equals and hashCode stay untouched.
    return other != null && Objects.equals(projectId, other.getProjectId())
            && Objects.equals(voucherCode, other.getVoucherCode())
            && Objects.equals(memberCode, other.getMemberCode());
}
}
