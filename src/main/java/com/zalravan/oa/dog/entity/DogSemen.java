package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 冻精信息登记Entity
 */
public class DogSemen extends DataEntity<DogSemen> {

	private static final long serialVersionUID = 1L;

	public DogSemen() {
		super();
	}

}
