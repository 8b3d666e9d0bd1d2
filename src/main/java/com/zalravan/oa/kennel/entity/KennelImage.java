/*
 * Kennel image record type with no fields declared here beyond those of DataEntity.
 */
package com.zalravan.oa.kennel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬舍图片Entity
 */
public class KennelImage extends DataEntity<KennelImage> {

    private static final long serialVersionUID = 1L;

    public KennelImage() {
        super();
    }

}
