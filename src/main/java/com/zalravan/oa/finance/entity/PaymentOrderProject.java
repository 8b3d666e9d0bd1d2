/*
 * Holds one payment project as a DataEntity whose only field beyond the inherited ones is a name;
 * the class adds no logic of its own.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 缴费项目Entity
 */
public class PaymentOrderProject extends DataEntity<PaymentOrderProject> {

    private static final long serialVersionUID = 1L;
    private String name;		// 名称

    public PaymentOrderProject() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
