/*
 * Whitelist entry entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.breeder.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 白名单Entity
 */
public class Whitelist extends DataEntity<Whitelist> {

	private static final long serialVersionUID = 1L;

	public Whitelist() {
		super();
	}

}
