/*
 * Entity for member kennel modification log records, adding no fields or methods to DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员犬舍修改日志Entity
 */
public class SysMemberKennelModifyLog extends DataEntity<SysMemberKennelModifyLog> {

    private static final long serialVersionUID = 1L;

    public SysMemberKennelModifyLog() {
        super();
    }
}
