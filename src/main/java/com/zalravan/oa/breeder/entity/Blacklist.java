/*
 * Blacklist entry entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.breeder.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 黑名单Entity
 */
public class Blacklist extends DataEntity<Blacklist> {

	private static final long serialVersionUID = 1L;

	public Blacklist() {
		super();
	}

}
