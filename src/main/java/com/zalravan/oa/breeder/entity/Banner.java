/*
 * Breeder module carousel entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.oa.breeder.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 繁殖人模块轮播图Entity
 */
public class Banner extends DataEntity<Banner> {

	private static final long serialVersionUID = 1L;

	public Banner() {
		super();
	}

}
