package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * DNA血样办理Entity
 */
public class DogDnaBlood extends DataEntity<DogDnaBlood> {

	private static final long serialVersionUID = 1L;

	public DogDnaBlood() {
		super();
	}

}
