/*
 * Hotel entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.cab.editor.ckuhotel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 酒店Entity
 */
public class CkuHotel extends DataEntity<CkuHotel> {

	private static final long serialVersionUID = 1L;

	public CkuHotel() {
		super();
	}
}
