package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 提醒Entity
 */
public class Remind extends DataEntity<Remind> {

    private static final long serialVersionUID = 1L;

    public Remind() {
        super();
    }
}
