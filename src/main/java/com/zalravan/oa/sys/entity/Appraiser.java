/*
 * Entity for appraisers; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 鉴定师Entity
 */
public class Appraiser extends DataEntity<Appraiser> {

    private static final long serialVersionUID = 1L;

    public Appraiser() {
        super();
    }
}
