/*
 * Adds no fields to DataEntity, so an audit instance carries only the inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * DNA比较记录-父母比较审核Entity
 */
public class DogDnaParentsCompareAudit extends DataEntity<DogDnaParentsCompareAudit> {

	private static final long serialVersionUID = 1L;

	public DogDnaParentsCompareAudit() {
		super();
	}

}
