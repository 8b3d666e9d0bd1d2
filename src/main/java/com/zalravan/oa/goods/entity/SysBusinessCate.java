/*
 * Business category record type with no fields of its own; it relies entirely on DataEntity for
 * its state.
 */
package com.zalravan.oa.goods.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 业务分类Entity
 */
public class SysBusinessCate extends DataEntity<SysBusinessCate> {

    private static final long serialVersionUID = 1L;

    public SysBusinessCate() {
        super();
    }
}
