/*
 * Entity for associations; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 协会Entity
 */
public class Association extends DataEntity<Association> {

    private static final long serialVersionUID = 1L;

    public Association() {
        super();
    }
}
