/*
 * Tracks a second-breeder mating record only by order number, review state and review remarks;
 * Lombok generates the accessors.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 二繁交配信息Entity
 */
@Data
public class DogSecondBreeder extends DataEntity<DogSecondBreeder> {

	private static final long serialVersionUID = 1L;

	private String reviewRemarks;	// 审核意见
	private String reviewState;	// 审核状态
	private String runningNumber;	// 订单号

	public DogSecondBreeder() {
		super();
	}

}
