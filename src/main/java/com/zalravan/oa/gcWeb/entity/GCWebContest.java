/*
 * Declares a DataEntity subclass with no fields of its own, carrying only inherited entity data.
 */
package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 美容官网赛事Entity
 */
public class GCWebContest extends DataEntity<GCWebContest> {

    private static final long serialVersionUID = 1L;

    public GCWebContest() {
        super();
    }
}
