/*
 * Entity for earnest money that declares no fields beyond what DataEntity provides.
 */
package com.zalravan.oa.earnest.vo.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 保证金Entity
 */
public class EarnestMoney extends DataEntity<EarnestMoney> {

    private static final long serialVersionUID = 1L;

    public EarnestMoney() {
        super();
    }
}
