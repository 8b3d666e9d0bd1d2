/*
 * App carousel image entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.banner.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * APP轮播图Entity
 */
public class AppBanner extends DataEntity<AppBanner> {

    private static final long serialVersionUID = 1L;

    public AppBanner() {
        super();
    }
}
