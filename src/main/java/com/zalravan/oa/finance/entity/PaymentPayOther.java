/*
 * Declares a DataEntity subclass with no fields of its own, so it carries only the inherited
 * entity data.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 其他支付Entity
 */
public class PaymentPayOther extends DataEntity<PaymentPayOther> {

    private static final long serialVersionUID = 1L;

    public PaymentPayOther() {
        super();
    }
}
