/*
 * Adds no fields to DataEntity, so an instance carries only the inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬只鉴定-鉴定人信息Entity
 */
public class DogAppraisalAppraiser extends DataEntity<DogAppraisalAppraiser> {

	private static final long serialVersionUID = 1L;

	public DogAppraisalAppraiser() {
		super();
	}

}
