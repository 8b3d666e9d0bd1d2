/*
 * Member account entity that declares no fields of its own, only a no-arg constructor over
 * DataEntity.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员账户Entity
 */
public class MemberAccount extends DataEntity<MemberAccount> {

    private static final long serialVersionUID = 1L;

    public MemberAccount() {
        super();
    }
}
