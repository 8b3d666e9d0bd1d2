/*
 * Group buying order entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.buying.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 团购订单Entity
 */
public class BuyingOrder extends DataEntity<BuyingOrder> {

    private static final long serialVersionUID = 1L;

    public BuyingOrder() {
        super();
    }
}
