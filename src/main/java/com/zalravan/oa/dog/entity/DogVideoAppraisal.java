/*
 * Holds a record appraisal keyed by chip number, plus the review remarks; other state comes from
 * DataEntity.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 档案鉴定Entity
 */
@Data
public class DogVideoAppraisal extends DataEntity<DogVideoAppraisal> {

	private static final long serialVersionUID = 1L;

	private String chipNo;	// 芯片号
	private String reviewRemarks;	// 审核意见

	public DogVideoAppraisal() {
		super();
	}

}
