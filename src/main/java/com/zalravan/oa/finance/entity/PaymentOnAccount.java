/*
 * Entity for an on-account payment that declares no fields of its own beyond DataEntity.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 挂账Entity
 */
public class PaymentOnAccount extends DataEntity<PaymentOnAccount> {

    private static final long serialVersionUID = 1L;

    public PaymentOnAccount() {
        super();
    }
}
