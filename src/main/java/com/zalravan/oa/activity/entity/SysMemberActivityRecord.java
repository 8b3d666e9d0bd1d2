/*
 * Member activity record entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.activity.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员活动记录Entity
 */
public class SysMemberActivityRecord extends DataEntity<SysMemberActivityRecord> {

	private static final long serialVersionUID = 1L;

	public SysMemberActivityRecord() {
		super();
	}

}
