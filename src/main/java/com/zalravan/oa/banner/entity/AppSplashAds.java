/*
 * App splash advertisement entity with no fields of its own beyond those inherited from
 * DataEntity.
 */
package com.zalravan.oa.banner.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * APP启动页广告Entity
 */
public class AppSplashAds extends DataEntity<AppSplashAds> {

    private static final long serialVersionUID = 1L;

    public AppSplashAds() {
        super();
    }
}
