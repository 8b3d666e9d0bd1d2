/*
 * Advertisement entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.buying.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 广告Entity
 */
public class Advertisement extends DataEntity<Advertisement> {

    private static final long serialVersionUID = 1L;

    public Advertisement() {
        super();
    }
}
