/*
 * Talent record type with no fields of its own; all of its state is inherited from DataEntity.
 */
package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 美容官网人才Entity
 */
public class GCWebTalent extends DataEntity<GCWebTalent> {

    private static final long serialVersionUID = 1L;

    public GCWebTalent() {
        super();
    }
}
