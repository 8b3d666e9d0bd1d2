package com.zalravan.cab.editor.handlervenue.entity;

import com.zalravan.cab.editor.groomervenue.entity.RestfulCkuImage;

import java.util.List;

/**
 * 承办方联系场地接口返回对象，由 HandlerVenueService.getVenue 从 HandlerVenue 按同名属性复制，
 * 日期按 "yyyy-MM-dd" 转成文本。
 */
public class RestfulHandlerVenue {

	private String id;		// 场地id
	private String venueName;		// 举办地点
	private String venueLongitude;		// 经度
	private String venueLatitude;		// 纬度
	private String venueAddress;		// 场馆地址
	private String venuePhone;		// 场馆电话
	private String createTime;		// 创建时间（yyyy-MM-dd）
	private String showLocation;		// 业务关联_赛事场馆
	private List<RestfulCkuImage> ckuImage;		// 图片

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getShowLocation() {
		return showLocation;
	}

	public void setShowLocation(String showLocation) {
		this.showLocation = showLocation;
	}

	public List<RestfulCkuImage> getCkuImage() {
		return ckuImage;
	}

	public void setCkuImage(List<RestfulCkuImage> ckuImage) {
		this.ckuImage = ckuImage;
	}
}
