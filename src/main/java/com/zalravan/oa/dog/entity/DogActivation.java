/*
 * Holds one offline activation record keyed by birth certificate code, with activation type,
 * activation state and two review states; Lombok generates accessors.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 线下激活Entity
 */
@Data
public class DogActivation extends DataEntity<DogActivation> {

	private static final long serialVersionUID = 1L;

	private String birthCode;	// 出生纸编号
	private String reviewState;	// 审核状态
	private String state;	// 激活状态
	private String type;	// 激活类型
	private String upperReview;	// 上级审核

	public DogActivation() {
		super();
	}

}
