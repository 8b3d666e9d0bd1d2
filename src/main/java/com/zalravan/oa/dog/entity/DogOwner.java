/*
 * Adds no fields to DataEntity; an owner instance holds only inherited state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬只主人信息Entity
 */
public class DogOwner extends DataEntity<DogOwner> {

	private static final long serialVersionUID = 1L;

	public DogOwner() {
		super();
	}

}
