/*
 * Summary of one activity as an API response model. Lombok @Data generates accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field. Related records (hotel,
 * venue, reviewer) are carried only as id strings, and dates and fees are plain Strings, so no
 * parsing or validation happens here.
 */
package com.zalravan.oa.handler.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class AppHandlerShow {
	@ApiModelProperty(value = "活动id")
	private String id;	

	@ApiModelProperty(value = "活动地点")
	private String showAddress;	
	
	@ApiModelProperty(value = "考试级别")
	private String testLevel;

	@ApiModelProperty(value = "活动类型：5训犬师考试/6训犬师比赛")
	private String showType;

	@ApiModelProperty(value = "活动名称")
	private String showName;	
	
	/**
	 * Starts false, so an instance reads as not open for registration until something sets it.
	 */
	@ApiModelProperty(value = "是否可以报名")
	private boolean flag=false;

	@ApiModelProperty(value = "赛事编号")
	private String showCode;	

	@ApiModelProperty(value = "活动图片")
	private String registerImage;

	@ApiModelProperty(value = "酒店id(app可以根据id查询或者根据详情中查询好的)")
	private String hotelId;	
	
	@ApiModelProperty(value = "场馆id(app可以根据id查询或者根据详情中查询好的)")
	private String venueId;	
	
	@ApiModelProperty(value = "审查人id(app可以根据id查询或者根据详情中查询好的)")
	private String referee;
	
	@ApiModelProperty(value = "报名费(列表/详情都有此字段值)")
	private String fee;
	
	@ApiModelProperty(value = "开始日期")
	private String startTime;
	
	@ApiModelProperty(value = "结束日期")
	private String endTime;
	
	@ApiModelProperty(value = "截止时间")
	private String registerEndTime;

	@ApiModelProperty(value = "收费项目")
	private String shortName;
	
	/**
	 * Carries the same Swagger description as registerImage.
	 */
	@ApiModelProperty(value = "活动图片")
	private String showPhoto;
	
	
	
}
