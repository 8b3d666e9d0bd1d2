/*
 * Keeps a venue's description as one HTML string on top of the common DataEntity fields, stored
 * and returned unchanged.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展场馆Entity
 */
public class ShowVenue extends DataEntity<ShowVenue> {

	private static final long serialVersionUID = 1L;
	private String venueInfo;		// 场馆信息（HTML）

	public ShowVenue() {
		super();
	}

	public String getVenueInfo() {
		return venueInfo;
	}

	public void setVenueInfo(String venueInfo) {
		this.venueInfo = venueInfo;
	}
}
