/*
 * Holds one project cart line that links a member to a charging item for a business record, with
 * quantity, unit price and total kept as strings. Besides the empty constructor it offers one that
 * fills only the project, member and voucher code, leaving every other field null for the caller
 * to set through the setters. The class does no arithmetic: it never derives totalPrice from num
 * and price, so whoever builds the line must keep the three consistent.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 项目购物车Entity
 */
public class PaymentProjectCart extends DataEntity<PaymentProjectCart> {

    private static final long serialVersionUID = 1L;
    private Date addTime;		// 添加时间
    private String businessId;		// 业务ID
    private String businessName;		// 业务名称
    /**
     * Kept separately from businessId, so a line can carry both the business record's id and its
     * order code.
     */
    private String businessOrderCode;		// 业务订单号
    private String chargingItemId;		// 收费项ID
    private String chargingItemName;		// 收费项名称
    private String memberCode;		// 会员号
    private String memberName;		// 会员姓名
    /**
     * Quantity as text; parse it before doing arithmetic, since nothing here checks that it is
     * numeric.
     */
    private String num;		// 数量
    private String price;		// 单价
    private String projectId;		// 项目ID
    private String projectName;		// 项目名称
    /**
     * Stored independently of num and price; for example num "2" and price "50" do not make this
     * "100" unless the caller sets it.
     */
    private String totalPrice;		// 总价
    private String voucherCode;		// 凭证号

    public PaymentProjectCart() {
        super();
    }

/**
 * Sets only projectId, memberCode and voucherCode; addTime, the business and charging-item fields,
 * the names and all amounts remain null.
 */
public PaymentProjectCart(String projectId, String memberCode, String voucherCode) {
    super();
    this.projectId = projectId;
    this.memberCode = memberCode;
    this.voucherCode = voucherCode;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
}
