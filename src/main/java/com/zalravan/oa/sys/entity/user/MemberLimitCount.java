/*
 * Entity for member limit-count records, adding no fields or methods to DataEntity.
 */
package com.zalravan.oa.sys.entity.user;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员限制次数Entity
 */
public class MemberLimitCount extends DataEntity<MemberLimitCount> {

    private static final long serialVersionUID = 1L;

    public MemberLimitCount() {
        super();
    }
}
