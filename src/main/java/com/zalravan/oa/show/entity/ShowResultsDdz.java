/*
 * Adds no fields to DataEntity beyond serialVersionUID; all its data comes from the inherited
 * class.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 单独展成绩Entity
 */
public class ShowResultsDdz extends DataEntity<ShowResultsDdz> {

	private static final long serialVersionUID = 1L;

	public ShowResultsDdz() {
		super();
	}
}
