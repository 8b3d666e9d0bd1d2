/*
 * Entity with no fields beyond those inherited from DataEntity; only its type distinguishes it.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展办公室Entity
 */
public class ShowOffice extends DataEntity<ShowOffice> {

	private static final long serialVersionUID = 1L;

	public ShowOffice() {
		super();
	}
}
