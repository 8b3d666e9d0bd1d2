/*
 * Business-order entity that carries only the fields inherited from DataEntity and declares none
 * of its own.
 */
package com.zalravan.oa.order.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 业务订单Entity
 */
public class BusinessOrder extends DataEntity<BusinessOrder> {

    private static final long serialVersionUID = 1L;

    public BusinessOrder() {
        super();
    }
}
