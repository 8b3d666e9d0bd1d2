/*
 * Adds no fields to DataEntity; instances carry only the inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 登记-血统证明Entity
 */
public class DogBreedCertified extends DataEntity<DogBreedCertified> {

	private static final long serialVersionUID = 1L;

	public DogBreedCertified() {
		super();
	}

}
