package com.zalravan.cab.editor.groomervenue.entity;

/**
 * 美容活动场地Entity
 * 属性名与 RestfulGroomerVenue 一致，GroomerVenueService.getVenue 按同名属性复制给接口。
 */
public class GroomerVenue extends VenueEntity<GroomerVenue> {

	private static final long serialVersionUID = 1L;

}
