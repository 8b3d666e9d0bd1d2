/*
 * Entity carrying one block of hotel details in addition to DataEntity's shared fields.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展酒店Entity
 */
public class ShowHotel extends DataEntity<ShowHotel> {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored exactly as passed to the setter; nothing here escapes or checks the markup.
	 */
	private String hotelInfo;		// 酒店信息（HTML）

	public ShowHotel() {
		super();
	}

	public String getHotelInfo() {
		return hotelInfo;
	}

	public void setHotelInfo(String hotelInfo) {
		this.hotelInfo = hotelInfo;
	}
}
