/*
 * Holds one shopping-cart line for a member: the business table and record ids it pays for, the
 * charging item, the quantity and the prices. All of these are kept as strings behind plain
 * getters and setters, with no checks or conversion.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 购物车Entity
 */
public class PaymentCart extends DataEntity<PaymentCart> {

    private static final long serialVersionUID = 1L;
    private String businessTable;		// 业务表名
    /**
     * Several business record ids in one comma-separated string, so one cart line can cover
     * several records of the same table.
     */
    private String businessIds;		// 业务ID（逗号分隔）
    private String memberCode;		// 会员号
    private String chargingItemId;		// 收费项ID
    /**
     * Quantity and both prices are strings, so callers must parse them before any arithmetic.
     * Nothing here keeps totalPrice equal to num times price.
     */
    private String num;		// 数量
    private String price;		// 单价
    private String totalPrice;		// 总价

    public PaymentCart() {
        super();
    }

    public String getBusinessTable() {
        return businessTable;
    }

    public void setBusinessTable(String businessTable) {
        this.businessTable = businessTable;
    }

    public String getBusinessIds() {
        return businessIds;
    }

    public void setBusinessIds(String businessIds) {
        this.businessIds = businessIds;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getChargingItemId() {
        return chargingItemId;
    }

    public void setChargingItemId(String chargingItemId) {
        this.chargingItemId = chargingItemId;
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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
