/*
 * Describes a billable charging item: name, short name, type, unit price and jump address. The
 * price is a string behind plain accessors, and nothing is validated.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 收费项Entity
 */
public class PaymentChargingItem extends DataEntity<PaymentChargingItem> {

    private static final long serialVersionUID = 1L;
    private String jumpUrl;		// 跳转地址
    private String name;		// 名称
    /**
     * Kept as a string; callers must parse it before computing totals.
     */
    private String price;		// 单价
    private String shortName;		// 简称
    private String type;		// 类型

    public PaymentChargingItem() {
        super();
    }

    /**
     * Passes the id to the DataEntity constructor and leaves every other field null.
     */
    public PaymentChargingItem(String id) {
        super(id);
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
