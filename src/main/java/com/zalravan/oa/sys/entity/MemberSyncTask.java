/*
 * Entity for member synchronisation tasks; it adds no fields or methods to DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员同步任务Entity
 */
public class MemberSyncTask extends DataEntity<MemberSyncTask> {

    private static final long serialVersionUID = 1L;

    public MemberSyncTask() {
        super();
    }
}
