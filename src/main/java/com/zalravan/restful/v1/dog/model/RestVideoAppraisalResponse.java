/*
 * Describes one video appraisal record for API output: club, dog and member details, order number,
 * payment state and time, review state with its display text and rejection remarks, the attached
 * images and video, and the application time. It is a serializable bean with Swagger descriptions.
 * Each field is read and written only through a getter and setter that store and return exactly
 * the value given, so nothing is derived, checked or defaulted, and unset fields stay null.
 */
package com.zalravan.restful.v1.dog.model;

import com.zalravan.oa.dog.entity.DogVideoAppraisalFile;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel
public class RestVideoAppraisalResponse implements Serializable {

	/**
	 * Fixed serialization version; keep it unless the field layout changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value="id")
	private String id;
	/**
	 * 俱乐部code
	 */
	@ApiModelProperty(value="俱乐部code")
	private String clubCode;
	/**
	 * 品种
	 */
	@ApiModelProperty(value="品种")
	private String dogBreed;
	/**
	 * 品种cn
	 */
	@ApiModelProperty(value="品种cn")
	private String dogBreedCn;
	/**
	 * 毛色
	 */
	@ApiModelProperty(value="毛色")
	private String dogColor;
	/**
	 * 毛色desc
	 */
	@ApiModelProperty(value="毛色desc")
	private String dogColorCn;
	/**
	 * 犬只性别
	 */
	@ApiModelProperty(value="犬只性别")
    private String dogGender;
	/**
	 * 犬只性别
	 */
    @ApiModelProperty(value="犬只性别")
    private String dogGenderDesc;
	/**
	 * 犬只出生日期
	 */
	@ApiModelProperty(value="犬只出生日期")
	private String dogBirth;
	/**
	 * 会员code
	 */
	@ApiModelProperty(value="会员code")
	private String memberCode;
	/**
	 * 会员名称
	 */
	@ApiModelProperty(value="会员名称")
	private String memberName;
	/**
	 * 订单号
	 */
	@ApiModelProperty(value="订单号")
	private String runningNumber;
	/**
	 * 支付状态
	 */
	@ApiModelProperty(value="支付状态")
	private String paymentState;
	/**
	 * 支付时间
	 */
	@ApiModelProperty(value="支付时间")
	private Date paymentTime;
	/**
	 * 业务状态
	 */
	@ApiModelProperty(value="业务状态")
	private String reviewState;
	
	/**
	 * 状态desc
	 */
	@ApiModelProperty(value="状态desc")
	private String reviewStateDesc;
	
	/**
	 * 未通过原因
	 */
	@ApiModelProperty(value="未通过原因")
	private String remarks;
	/**
	 * Java serialization of this object also serializes this list and each element in it, so the
	 * list implementation and DogVideoAppraisalFile must both be serializable for that to succeed.
	 */
	@ApiModelProperty(value="犬只图片")
	private List<DogVideoAppraisalFile> imgs;
	
	/**
	 * Only an identifier for the video is kept, not its content, while the images come as a list
	 * of file objects.
	 */
	@ApiModelProperty(value="犬只视频")
	private String videoId;
	
	/**
	 * Application time kept as text, whereas paymentTime is a Date, so the two cannot be compared
	 * without first parsing this one.
	 */
	@ApiModelProperty(value="申请时间")
	private String createDate;
	
	private String dogName;
	
	
	
	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getReviewStateDesc() {
		return reviewStateDesc;
	}

	public void setReviewStateDesc(String reviewStateDesc) {
		this.reviewStateDesc = reviewStateDesc;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes show up in this
	 * object; it is null when no images were set.
	 */
	public List<DogVideoAppraisalFile> getImgs() {
		return imgs;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list are visible through
	 * getImgs.
	 */
	public void setImgs(List<DogVideoAppraisalFile> imgs) {
		this.imgs = imgs;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getClubCode() {
		return clubCode;
	}

	public void setClubCode(String clubCode) {
		this.clubCode = clubCode;
	}

	public String getDogBreed() {
		return dogBreed;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	public String getDogColor() {
		return dogColor;
	}

	public void setDogColor(String dogColor) {
		this.dogColor = dogColor;
	}

	public String getDogGender() {
		return dogGender;
	}

	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	public String getDogBirth() {
		return dogBirth;
	}

	public void setDogBirth(String dogBirth) {
		this.dogBirth = dogBirth;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	/**
	 * Returns the stored Date object itself; because Date is mutable, calling setTime on the
	 * result also changes this response.
	 */
	public Date getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(Date paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getPaymentState() {
		return paymentState;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public String getReviewState() {
		return reviewState;
	}

	public void setReviewState(String reviewState) {
		this.reviewState = reviewState;
	}

	public String getDogBreedCn() {
		return dogBreedCn;
	}

	public void setDogBreedCn(String dogBreedCn) {
		this.dogBreedCn = dogBreedCn;
	}

	public String getDogColorCn() {
		return dogColorCn;
	}

	public void setDogColorCn(String dogColorCn) {
		this.dogColorCn = dogColorCn;
	}

	public String getDogGenderDesc() {
		return dogGenderDesc;
	}

	public void setDogGenderDesc(String dogGenderDesc) {
		this.dogGenderDesc = dogGenderDesc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}
	
	

}
