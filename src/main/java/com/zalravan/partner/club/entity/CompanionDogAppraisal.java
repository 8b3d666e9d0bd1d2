/*
 * Holds one companion dog appraisal record on top of DataEntity. It keeps the appraisal opinion,
 * date and result, the pet's details and its owner's contact, three photos, and two stickers, each
 * paired with the time it was printed. It also holds a payment state and a running number. Four
 * fields are Dates and all the others are Strings. Every field has a plain getter and setter with
 * no validation, so any rule on the values lies with the code that fills or reads the record.
 */
package com.zalravan.partner.club.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 陪伴犬鉴定记录Entity
 */
public class CompanionDogAppraisal extends DataEntity<CompanionDogAppraisal> {

	private static final long serialVersionUID = 1L;

	/**
	 * Appraisal, appraisalDate and appraisalResult are independent fields, and nothing here
	 * requires one to be set when another is.
	 */
	private String appraisal;	// 鉴定意见
	private Date appraisalDate;	// 鉴定日期
	private String appraisalResult;	// 鉴定结果
	/**
	 * The three photos (front, back, side) are stored only as Strings, and the class does not load
	 * or check what they refer to.
	 */
	private String backPic;	// 背面照片
	private String cabRegisterCode;	// 宠爱登记号
	private String classCode;	// 等级编码
	private String frontPic;	// 正面照片
	/**
	 * The grade sticker and its print time are separate fields, so a sticker value may exist with
	 * no print time recorded, or the reverse.
	 */
	private Date gradePrintTime;	// 等级贴纸打印时间
	private String gradeSticker;	// 等级贴纸
	private String identificationFlag;	// 芯片号
	/**
	 * Like the grade pair, the identity sticker and identityPrintTime are set independently.
	 */
	private Date identityPrintTime;	// 身份贴纸打印时间
	private String identitySticker;	// 身份贴纸
	private String passportNo;	// 护照号
	/**
	 * The payment state is a String, so callers compare it as text rather than as a number.
	 */
	private String paymentState;	// 缴费状态
	private Date petBirthdate;	// 宠物出生日期
	private String petColor;	// 宠物毛色
	private String petGender;	// 宠物性别
	private String petName;	// 宠物名
	private String petOwner;	// 宠物主人
	private String petOwnerMobile;	// 宠物主人手机号
	private String petType;	// 宠物类型
	/**
	 * Stored as plain text, and nothing here checks it against an order.
	 */
	private String runningNumber;	// 订单号
	private String sidePic;	// 侧面照片

	/**
	 * Calls the DataEntity no-argument constructor. All own fields start as null.
	 */
	public CompanionDogAppraisal() {
		super();
	}

	public String getAppraisal() {
		return appraisal;
	}

	public void setAppraisal(String appraisal) {
		this.appraisal = appraisal;
	}

	/**
	 * Returns the same Date object held in the field, so changing it through the returned
	 * reference also changes this record. The same holds for the other Date getters and setters.
	 */
	public Date getAppraisalDate() {
		return appraisalDate;
	}

	public void setAppraisalDate(Date appraisalDate) {
		this.appraisalDate = appraisalDate;
	}

	public String getAppraisalResult() {
		return appraisalResult;
	}

	public void setAppraisalResult(String appraisalResult) {
		this.appraisalResult = appraisalResult;
	}

	public String getBackPic() {
		return backPic;
	}

	public void setBackPic(String backPic) {
		this.backPic = backPic;
	}

	public String getCabRegisterCode() {
		return cabRegisterCode;
	}

	public void setCabRegisterCode(String cabRegisterCode) {
		this.cabRegisterCode = cabRegisterCode;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getFrontPic() {
		return frontPic;
	}

	public void setFrontPic(String frontPic) {
		this.frontPic = frontPic;
	}

	public Date getGradePrintTime() {
		return gradePrintTime;
	}

	public void setGradePrintTime(Date gradePrintTime) {
		this.gradePrintTime = gradePrintTime;
	}

	public String getGradeSticker() {
		return gradeSticker;
	}

	public void setGradeSticker(String gradeSticker) {
		this.gradeSticker = gradeSticker;
	}

	public String getIdentificationFlag() {
		return identificationFlag;
	}

	public void setIdentificationFlag(String identificationFlag) {
		this.identificationFlag = identificationFlag;
	}

	public Date getIdentityPrintTime() {
		return identityPrintTime;
	}

	public void setIdentityPrintTime(Date identityPrintTime) {
		this.identityPrintTime = identityPrintTime;
	}

	public String getIdentitySticker() {
		return identitySticker;
	}

	public void setIdentitySticker(String identitySticker) {
		this.identitySticker = identitySticker;
	}

	public String getPassportNo() {
		return passportNo;
	}

	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}

	public String getPaymentState() {
		return paymentState;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public Date getPetBirthdate() {
		return petBirthdate;
	}

	public void setPetBirthdate(Date petBirthdate) {
		this.petBirthdate = petBirthdate;
	}

	public String getPetColor() {
		return petColor;
	}

	public void setPetColor(String petColor) {
		this.petColor = petColor;
	}

	public String getPetGender() {
		return petGender;
	}

	public void setPetGender(String petGender) {
		this.petGender = petGender;
	}

	public String getPetName() {
		return petName;
	}

	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getPetOwner() {
		return petOwner;
	}

	public void setPetOwner(String petOwner) {
		this.petOwner = petOwner;
	}

	public String getPetOwnerMobile() {
		return petOwnerMobile;
	}

	public void setPetOwnerMobile(String petOwnerMobile) {
		this.petOwnerMobile = petOwnerMobile;
	}

	public String getPetType() {
		return petType;
	}

	public void setPetType(String petType) {
		this.petType = petType;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public String getSidePic() {
		return sidePic;
	}

	public void setSidePic(String sidePic) {
		this.sidePic = sidePic;
	}

}
