package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 美容官网网站信息Entity
 */
public class GCWebInfo extends DataEntity<GCWebInfo> {

    private static final long serialVersionUID = 1L;

    public GCWebInfo() {
        super();
    }
}
