/*
 * Holds one appraisal record as String fields, each with its own getter and setter and no logic
 * between them. mainShowId and videoAppraisalId hold identifiers of other records as text, and
 * nothing here checks that those records exist. Code-style values and their Cn counterparts are
 * stored side by side, and setting one never updates the other.
 */
package com.zalravan.restful.v1.dog.model;

/**
 * 鉴定信息。
 */
public class RestDogAppraisal {

	/**
	 * Text identifier with no format or uniqueness check; a new instance holds null here.
	 */
	private String id;

	private String mainShowId;// 主展信息ID 
	
	private String dogBreed;// 犬种 

	private String dogName;// 犬名称 
	
	private String dogGender;// 犬性别 

	private String dogColor;// 毛色

	/**
	 * birthday, identifyDate and createDate are all unparsed text, so date order or validity is
	 * not checked here.
	 */
	private String birthday;// 出生日期 

	private String stickerFlag;// 贴纸签名

	/**
	 * reviewState and reviewRemarks are independent; nothing requires a remark when the state
	 * changes.
	 */
	private String reviewState;// 审核状态 

	private String videoAppraisalId;// 犬视频鉴定图片ID

	private String dogNose;// 犬鼻部图片 

	/**
	 * Not derived from dogColor or dogBreed; callers must fill both forms themselves.
	 */
	private String dogColorCn;//中文毛色 
	private String dogBreedCn; //中文犬种

	private String identifySite;//鉴定站点

	private String identifyDate;// 鉴定日期 

	private String createDate;// 创建时间 

	private String reviewRemarks ;// 更改原因

	public String getDogColorCn() {
		return dogColorCn;
	}

	public void setDogColorCn(String dogColorCn) {
		this.dogColorCn = dogColorCn;
	}

	public String getDogBreedCn() {
		return dogBreedCn;
	}

	public void setDogBreedCn(String dogBreedCn) {
		this.dogBreedCn = dogBreedCn;
	}



	/**
	 * Returns the stored identifier as is, or null if it was never set.
	 */
	public String getVideoAppraisalId() {
		return videoAppraisalId;
	}

	public void setVideoAppraisalId(String videoAppraisalId) {
		this.videoAppraisalId = videoAppraisalId;
	}
	public String getMainShowId() {
		return mainShowId;
	}

	public void setMainShowId(String mainShowId) {
		this.mainShowId = mainShowId;
	}

	public String getDogBreed() {
		return dogBreed;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	public String getDogGender() {
		return dogGender;
	}

	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	public String getDogColor() {
		return dogColor;
	}

	public void setDogColor(String dogColor) {
		this.dogColor = dogColor;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getStickerFlag() {
		return stickerFlag;
	}

	public void setStickerFlag(String stickerFlag) {
		this.stickerFlag = stickerFlag;
	}

	public String getDogNose() {
		return dogNose;
	}

	public void setDogNose(String dogNose) {
		this.dogNose = dogNose;
	}

	public String getReviewState() {
		return reviewState;
	}

	public void setReviewState(String reviewState) {
		this.reviewState = reviewState;
	}

	public String getIdentifySite() {
		return identifySite;
	}

	public void setIdentifySite(String identifySite) {
		this.identifySite = identifySite;
	}

	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getReviewRemarks() {
		return reviewRemarks;
	}

	public void setReviewRemarks(String reviewRemarks) {
		this.reviewRemarks = reviewRemarks;
	}

	/**
	 * Returns null until setId has been called.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
