/*
 * Kennel change record; it declares only a serialization id and an empty constructor.
 */
package com.zalravan.oa.kennel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬舍变更Entity
 */
public class KennelOwnerChange extends DataEntity<KennelOwnerChange> {

    private static final long serialVersionUID = 1L;

    public KennelOwnerChange() {
        super();
    }

}
