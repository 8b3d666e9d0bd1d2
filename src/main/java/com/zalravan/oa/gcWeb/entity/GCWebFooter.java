package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 美容官网底部信息Entity
 */
public class GCWebFooter extends DataEntity<GCWebFooter> {

    private static final long serialVersionUID = 1L;

    public GCWebFooter() {
        super();
    }
}
