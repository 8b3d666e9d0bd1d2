/*
 * Adds no fields to DataEntity, so an owner change holds only inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬只所有人更改Entity
 */
public class DogOwnerChange extends DataEntity<DogOwnerChange> {

	private static final long serialVersionUID = 1L;

	public DogOwnerChange() {
		super();
	}

}
