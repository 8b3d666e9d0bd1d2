/*
 * Keeps only a review state and review time for a Tibetan Mastiff management record, beyond the
 * inherited DataEntity state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 藏獒管理Entity
 */
@Data
public class DogTibetanMastiff extends DataEntity<DogTibetanMastiff> {

	private static final long serialVersionUID = 1L;

	private String reviewState;	// 审核状态
	private Date reviewTime;	// 审核时间

	public DogTibetanMastiff() {
		super();
	}

}
