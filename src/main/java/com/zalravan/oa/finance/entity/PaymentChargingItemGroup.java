/*
 * Entity for a group of charging items that declares no fields of its own beyond DataEntity.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 收费项分组Entity
 */
public class PaymentChargingItemGroup extends DataEntity<PaymentChargingItemGroup> {

    private static final long serialVersionUID = 1L;

    public PaymentChargingItemGroup() {
        super();
    }
}
