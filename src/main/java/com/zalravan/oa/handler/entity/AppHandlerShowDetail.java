/*
 * Detail model of one activity for the app, built with Lombok @Data and documented with Swagger
 * annotations. Unlike AppHandlerShow, which holds only ids, it embeds the related records as
 * objects: a list of AppShowJudge entries, one AppHandlerVenue and one AppCkuHotel.
 */
package com.zalravan.oa.handler.entity;

import com.zalravan.cab.editor.ckuhotel.entity.AppCkuHotel;
import com.zalravan.cab.editor.handlervenue.entity.AppHandlerVenue;
import com.zalravan.oa.show.entity.AppShowJudge;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 活动详情（可报名）
 */
@ApiModel
@Data
public class AppHandlerShowDetail {
	
	@ApiModelProperty(value = "活动id")
	private String id;	
	
	@ApiModelProperty(value = "活动名称")
	private String showName;
	
	@ApiModelProperty(value = "活动地点")
	private String showAddress;	
	
	@ApiModelProperty(value = "活动介绍")
	private String showIntroduce;	
	
	/**
	 * Dates are kept as Strings, so ordering or comparing them depends on whatever text format
	 * callers use.
	 */
	@ApiModelProperty(value = "开始日期")
	private String startTime;
	
	@ApiModelProperty(value = "结束日期")
	private String endTime;
	
	@ApiModelProperty(value = "截止时间")
	private String registerEndTime;
	
	@ApiModelProperty(value = "考试级别")
	private String testLevel;	
	
	@ApiModelProperty(value = "报名费")
	private String fee;	
	
	@ApiModelProperty(value = "报名优惠")
	private String discount;	
	
	/**
	 * No default is assigned, so this stays null rather than an empty list until set.
	 */
	@ApiModelProperty(value = "审查员")
	private List<AppShowJudge> appShowJudges;

	@ApiModelProperty(value = "场馆信息")
	private AppHandlerVenue appHandlerVenue;

	@ApiModelProperty(value = "酒店住宿")
	private AppCkuHotel appCkuHotel;
	
	/**
	 * Defaults to false; registration reads as unavailable unless set to true.
	 */
	@ApiModelProperty(value = "是否可以报名")
	private boolean flag=false;

	@ApiModelProperty(value = "活动类型：5训犬师考试/6训犬师比赛")
	private String showType;

	@ApiModelProperty(value = "赛事编号")
	private String showCode;	
	
}
