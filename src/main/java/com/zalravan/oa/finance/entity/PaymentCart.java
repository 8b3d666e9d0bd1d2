package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 购物车Entity
 */
public class PaymentCart extends DataEntity<PaymentCart> {

    private static final long serialVersionUID = 1L;

    public PaymentCart() {
        super();
    }
}
