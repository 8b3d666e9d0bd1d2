/*
 * Entity for identity-card verification log records; it declares nothing beyond what DataEntity
 * supplies.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 身份证认证日志Entity
 */
public class IDCardLogs extends DataEntity<IDCardLogs> {

    private static final long serialVersionUID = 1L;

    public IDCardLogs() {
        super();
    }
}
