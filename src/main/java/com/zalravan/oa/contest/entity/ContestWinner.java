/*
 * Class show winner entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 等级赛冠约Entity
 */
public class ContestWinner extends DataEntity<ContestWinner> {

	private static final long serialVersionUID = 1L;

	public ContestWinner() {
		super();
	}
}
