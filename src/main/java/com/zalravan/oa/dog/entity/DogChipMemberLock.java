package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 芯片会员锁定Entity
 */
public class DogChipMemberLock extends DataEntity<DogChipMemberLock> {

	private static final long serialVersionUID = 1L;

	public DogChipMemberLock() {
		super();
	}

}
