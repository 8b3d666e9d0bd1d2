/*
 * Kennel alliance unit record type that declares no fields beyond what DataEntity provides.
 */
package com.zalravan.oa.kennel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬舍联盟单位Entity
 */
public class KennelAlliance extends DataEntity<KennelAlliance> {

    private static final long serialVersionUID = 1L;

    public KennelAlliance() {
        super();
    }

}
