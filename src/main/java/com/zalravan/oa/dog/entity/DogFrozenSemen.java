package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬只冻精记录Entity
 */
public class DogFrozenSemen extends DataEntity<DogFrozenSemen> {

	private static final long serialVersionUID = 1L;

	public DogFrozenSemen() {
		super();
	}

}
