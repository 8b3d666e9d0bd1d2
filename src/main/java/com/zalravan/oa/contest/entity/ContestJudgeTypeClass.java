/*
 * Entity mapping judge levels to the dog classes they may judge, with no fields of its own beyond
 * DataEntity.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 专业裁判等级与犬只适用等级对照表Entity
 */
public class ContestJudgeTypeClass extends DataEntity<ContestJudgeTypeClass> {

	private static final long serialVersionUID = 1L;

	public ContestJudgeTypeClass() {
		super();
	}
}
