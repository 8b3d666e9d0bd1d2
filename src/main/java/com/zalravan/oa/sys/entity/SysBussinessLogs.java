/*
 * Entity for business log records that declares nothing beyond what DataEntity supplies.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 业务日志Entity
 */
public class SysBussinessLogs extends DataEntity<SysBussinessLogs> {

    private static final long serialVersionUID = 1L;

    public SysBussinessLogs() {
        super();
    }
}
