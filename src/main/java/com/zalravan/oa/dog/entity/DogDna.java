/*
 * Adds no fields to DataEntity; only inherited persistence state is carried.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬只DNA基因数据Entity
 */
public class DogDna extends DataEntity<DogDna> {

	private static final long serialVersionUID = 1L;

	public DogDna() {
		super();
	}

}
