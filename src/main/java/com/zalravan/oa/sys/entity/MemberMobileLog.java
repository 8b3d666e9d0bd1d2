/*
 * Entity for member mobile-number change log records, declaring nothing beyond what DataEntity
 * supplies.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员手机号变更日志Entity
 */
public class MemberMobileLog extends DataEntity<MemberMobileLog> {

    private static final long serialVersionUID = 1L;

    public MemberMobileLog() {
        super();
    }
}
