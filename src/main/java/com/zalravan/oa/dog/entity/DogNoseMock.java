/*
 * Adds no fields to DataEntity; a mock submission holds only inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬鼻纹模拟直接提交Entity
 */
public class DogNoseMock extends DataEntity<DogNoseMock> {

	private static final long serialVersionUID = 1L;

	public DogNoseMock() {
		super();
	}

}
