package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬只血统证更改（内转外）Entity
 */
public class DogPedigreeCertifiedExport extends DataEntity<DogPedigreeCertifiedExport> {

	private static final long serialVersionUID = 1L;

	public DogPedigreeCertifiedExport() {
		super();
	}

}
