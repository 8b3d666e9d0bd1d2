/*
 * Identity-card entity that adds no fields or behaviour to what it inherits from DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 身份证Entity
 */
public class IDCard extends DataEntity<IDCard> {

    private static final long serialVersionUID = 1L;

    public IDCard() {
        super();
    }
}
