package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 美容官网轮播图Entity
 */
public class GCWebBanner extends DataEntity<GCWebBanner> {

    private static final long serialVersionUID = 1L;

    public GCWebBanner() {
        super();
    }
}
