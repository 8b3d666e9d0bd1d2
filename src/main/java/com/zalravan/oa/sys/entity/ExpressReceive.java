/*
 * Entity for express receipts; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 快递签收Entity
 */
public class ExpressReceive extends DataEntity<ExpressReceive> {

    private static final long serialVersionUID = 1L;

    public ExpressReceive() {
        super();
    }
}
