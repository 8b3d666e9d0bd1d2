package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 精子变更Entity
 */
public class DogSemenChange extends DataEntity<DogSemenChange> {

	private static final long serialVersionUID = 1L;

	public DogSemenChange() {
		super();
	}

}
