/*
 * Adds no fields to DataEntity, so a comparison result holds only inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬鼻纹比对结果Entity
 */
public class DogNoseResult extends DataEntity<DogNoseResult> {

	private static final long serialVersionUID = 1L;

	public DogNoseResult() {
		super();
	}

}
