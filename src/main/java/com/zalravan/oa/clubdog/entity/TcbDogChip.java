/*
 * Certified dog chip entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.clubdog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 有证犬芯片_新表Entity
 */
public class TcbDogChip extends DataEntity<TcbDogChip> {

	private static final long serialVersionUID = 1L;

	public TcbDogChip() {
		super();
	}

}
