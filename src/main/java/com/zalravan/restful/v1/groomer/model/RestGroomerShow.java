/*
 * Holds one groomer activity as a mutable bean that extends BaseRefundDto, filled field by field
 * through its setters and read back through its getters. Start and end times are Date values whose
 * getters carry a Jackson pattern, so JSON shows them as "yyyy-MM-dd HH:mm:ss" text, while
 * registerEndTime and currentTime are passed through exactly as they were set. The canRegister
 * flag is a primitive, so it reads false until a caller sets it.
 */
package com.zalravan.restful.v1.groomer.model;

import com.zalravan.restful.v1.dog.model.BaseRefundDto;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * Fields and accessors live together here, so a field that should reach JSON also needs a getter,
 * since Jackson finds bean properties through their accessors.
 */
public class RestGroomerShow extends BaseRefundDto {

  
	/**
	 * Identifier of the activity, kept as a string.
	 */
	private String id;
	private String showCode;
	// showName:快速报名-->活动名称
	private String showName;
	// showAddress :快速报名-->地址
	private String showAddress;
	// showType：美容师考核/获证者年会/美容论坛
	private String showType;
	// registerEndTime 报名结束时间
	private String registerEndTime;
	// startTime开始时间，endTime:结束时间,
	private Date startTime;
	/**
	 * Both times are Date objects, unlike registerEndTime, so only these two go through the JSON
	 * date pattern below.
	 */
	private Date endTime;
	// reviewImage:复审合格证图片， registerImage报名确认单图片
	private String reviewImage;
	private String registerImage;
	// topicImage:论坛题目图片
	private String topicImage;
	// referee裁判名字， venueId场馆号，hotelId 酒店ID
	private String referee;
	private String venueId;
	private String hotelId;
	// testLevel测试等级 fee 费用
	private String testLevel;
	/**
	 * Fee is plain text, so no number parsing or rounding happens in this class.
	 */
	private String fee;
	private String showPhoto;
	private String showCategory;
	
	// showTypeSpare 活动类别 ,存放时是可以多选的： Order-获证者年会 TalentTrainee-人才培训 Sport运动会
	// Test-美容师考核 Aftermath 赛后复审 Forum-美容论坛 IntensiveCare 重点护理 Fifth 第五美容沙龙 Exam-补考
	private String[] showTypeSpare;
	
	//当前时间
	private String currentTime;
	
	//是否可以报名
	private boolean canRegister;
	
	
	/**
	 * Current time as text, set by the caller and not computed here.
	 */
	public String getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	/**
	 * Primitive boolean, so it is false until setCanRegister(true) is called and can never be null
	 * in JSON.
	 */
	public boolean isCanRegister() {
		return canRegister;
	}

	public void setCanRegister(boolean canRegister) {
		this.canRegister = canRegister;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getShowAddress() {
		return showAddress;
	}

	public void setShowAddress(String showAddress) {
		this.showAddress = showAddress;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getRegisterEndTime() {
		return registerEndTime;
	}

	public void setRegisterEndTime(String registerEndTime) {
		this.registerEndTime = registerEndTime;
	}

	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	 /**
	  * The pattern gives no timezone, so Jackson uses its default zone (UTC unless the mapper is
	  * configured otherwise) when it formats the Date.
	  */
	 @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	 /**
	  * Same pattern as the start time, so both ends of the activity render alike.
	  */
	 @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getRegisterImage() {
		return registerImage;
	}

	public void setRegisterImage(String registerImage) {
		this.registerImage = registerImage;
	}

	public String getReferee() {
		return referee;
	}

	public void setReferee(String referee) {
		this.referee = referee;
	}

	public String getTopicImage() {
		return topicImage;
	}

	public void setTopicImage(String topicImage) {
		this.topicImage = topicImage;
	}

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public String getHotelId() {
		return hotelId;
	}

	public void setHotelId(String hotelId) {
		this.hotelId = hotelId;
	}

	public String getTestLevel() {
		return testLevel;
	}

	public void setTestLevel(String testLevel) {
		this.testLevel = testLevel;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getReviewImage() {
		return reviewImage;
	}

	public void setReviewImage(String reviewImage) {
		this.reviewImage = reviewImage;
	}

	public String getShowPhoto() {
		return showPhoto;
	}

	public void setShowPhoto(String showPhoto) {
		this.showPhoto = showPhoto;
	}

	public String getShowCategory() {
		return showCategory;
	}

	public void setShowCategory(String showCategory) {
		this.showCategory = showCategory;
	}

	/**
	 * Returns the stored array itself, not a copy, so a change to its elements also changes this
	 * object.
	 */
	public String[] getShowTypeSpare() {
		return showTypeSpare;
	}

	/**
	 * Keeps the array that is passed in, and a null leaves the category list unset.
	 */
	public void setShowTypeSpare(String[] showTypeSpare) {
		this.showTypeSpare = showTypeSpare;
	}
}
