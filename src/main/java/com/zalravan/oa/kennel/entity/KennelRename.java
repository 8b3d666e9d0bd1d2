package com.zalravan.oa.kennel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬舍更名Entity
 */
public class KennelRename extends DataEntity<KennelRename> {

    private static final long serialVersionUID = 1L;

    public KennelRename() {
        super();
    }

}
