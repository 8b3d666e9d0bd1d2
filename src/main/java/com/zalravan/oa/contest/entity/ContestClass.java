/*
 * Show class entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 赛犬等级Entity
 */
public class ContestClass extends DataEntity<ContestClass> {

	private static final long serialVersionUID = 1L;

	public ContestClass() {
		super();
	}
}
