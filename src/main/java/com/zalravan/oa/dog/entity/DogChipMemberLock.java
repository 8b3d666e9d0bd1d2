/*
 * Ties one chip number to one member code together with a lock state string; Lombok generates the
 * accessors.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 芯片会员锁定Entity
 */
@Data
public class DogChipMemberLock extends DataEntity<DogChipMemberLock> {

	private static final long serialVersionUID = 1L;

	private String identificationFlag;	// 芯片号
	private String memberCode;	// 会员号
	private String lockState;	// 锁定状态（1已锁定）

	public DogChipMemberLock() {
		super();
	}

}
