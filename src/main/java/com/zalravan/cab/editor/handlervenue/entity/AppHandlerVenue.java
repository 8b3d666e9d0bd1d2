/*
 * Carries a venue's name, longitude and latitude, address, phone, showLocation value and image
 * list as a Swagger-described model, with Lombok's @Data generating the accessors, equals,
 * hashCode and toString.
 */
package com.zalravan.cab.editor.handlervenue.entity;

import com.zalravan.cab.editor.groomervenue.entity.RestfulCkuImage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Longitude and latitude are held as plain strings, so no numeric format or range is checked here.
 */
@ApiModel
@Data
public class AppHandlerVenue {
	/**
	 * 举办地点
	 */
	@ApiModelProperty(value = "举办地点")
	private String venueName;
	
	/**
	 * 经度
	 */
	@ApiModelProperty(value = "精度")
	private String venueLongitude;
	
	/**
	 * 纬度
	 */
	@ApiModelProperty(value = "纬度")
	private String venueLatitude;
	
	/**
	 * 场馆地址
	 */
	@ApiModelProperty(value = "场馆地址")
	private String venueAddress;
	
	/**
	 * 场馆电话
	 */
	@ApiModelProperty(value = "场馆电话")
	private String venuePhone;
	
	/**
	 * 业务关联_赛事场馆
	 */
	@ApiModelProperty(value = "业务关联-赛事场馆")
	private String showLocation;
	
	/**
	 * 图片
	 */
	@ApiModelProperty(value = "图片")
	private List<RestfulCkuImage> ckuImage;
}
