/*
 * Member balance entity that declares no fields of its own, only a no-arg constructor over
 * DataEntity.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员余额Entity
 */
public class MemberBalance extends DataEntity<MemberBalance> {

    private static final long serialVersionUID = 1L;

    public MemberBalance() {
        super();
    }
}
