/*
 * Member's certified dog entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.clubdog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员有证犬Entity
 */
public class ClubDog extends DataEntity<ClubDog> {

	private static final long serialVersionUID = 1L;

	public ClubDog() {
		super();
	}

}
