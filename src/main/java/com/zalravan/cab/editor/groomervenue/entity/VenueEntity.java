/*
 * Holds the venue name, coordinates, address, phone, linked show location and creation time that
 * venue entities such as GroomerVenue and HandlerVenue share; neither subclass adds fields.
 * Because getVenue copies properties by matching name, renaming a property here without renaming
 * it on the API object drops that value from the copy. The type parameter is passed through to
 * DataEntity so each subclass binds it to itself.
 */
package com.zalravan.cab.editor.groomervenue.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 场地（美容活动场地、承办方联系场地共用的字段）
 * 属性名与场地接口对象 RestfulGroomerVenue 一致，getVenue 按同名属性复制给接口。
 */
public abstract class VenueEntity<T> extends DataEntity<T> {

	private static final long serialVersionUID = 1L;
	private String venueName;		// 举办地点
	/**
	 * Longitude and latitude are stored as text; nothing here checks their format or range.
	 */
	private String venueLongitude;		// 经度
	private String venueLatitude;		// 纬度
	private String venueAddress;		// 场馆地址
	private String venuePhone;		// 场馆电话
	private String showLocation;		// 业务关联_赛事场馆
	private Date createTime;		// 创建时间

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	public String getVenueLongitude() {
		return venueLongitude;
	}

	public void setVenueLongitude(String venueLongitude) {
		this.venueLongitude = venueLongitude;
	}

	public String getVenueLatitude() {
		return venueLatitude;
	}

	public void setVenueLatitude(String venueLatitude) {
		this.venueLatitude = venueLatitude;
	}

	public String getVenueAddress() {
		return venueAddress;
	}

	public void setVenueAddress(String venueAddress) {
		this.venueAddress = venueAddress;
	}

	public String getVenuePhone() {
		return venuePhone;
	}

	public void setVenuePhone(String venuePhone) {
		this.venuePhone = venuePhone;
	}

	public String getShowLocation() {
		return showLocation;
	}

	public void setShowLocation(String showLocation) {
		this.showLocation = showLocation;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
