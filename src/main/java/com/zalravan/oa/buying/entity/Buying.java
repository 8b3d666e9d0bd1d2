/*
 * Group buying entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.buying.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 团购Entity
 */
public class Buying extends DataEntity<Buying> {

    private static final long serialVersionUID = 1L;

    public Buying() {
        super();
    }
}
