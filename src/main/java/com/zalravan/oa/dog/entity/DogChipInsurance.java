/*
 * Holds one record of a gold-certificate gift insurance application, with the dog's identity plus
 * the record's review, payment, handling and shipping data. It is a plain bean with a getter and
 * setter for each instance field and no logic of its own. DogChipInsuranceController binds request
 * parameters into it, and DogChipInsuranceService passes it to the DAO. The form handler fills the
 * two breed-name fields from a DogType looked up by the dogBreed code. The uploadType and fileId
 * fields carry the upload flow: uploadType names another field of this class, and fileId holds the
 * value shown or saved for that field.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 金质证书赠险Entity
 */
public class DogChipInsurance extends DataEntity<DogChipInsurance> {
	
	/**
	 * Serialization version. Because it is static, it is the one declared field that the upload
	 * checks in the service and controller reject when it is given as an uploadType name.
	 */
	private static final long serialVersionUID = 1L;
	//DNA是否配对成功
	private String dnaParentsCompareId;
	//出生证书编号
	private String birthCode;
	//血统证书
	private String pedigreeCertified;
	// 养犬指导：0 申请，1 已成功（送），2 已失败（送）
	private String breedAdvise;
	// 品质评定：0 申请，1 已成功（送），2 已失败（送）
	private String meritAssessment;
	//订单号
	private String paymentMemberCode;
	//操作人
	private String operator;
	//申请价格
	private String price;
	//门店取消审核时间
	private Date delTime;
	/****
	 * 运营审核状态
	 * 未审核：01
	 * 审核通过：02
	 * 取消申请：03
	 * 审核失败：04
	 **/
	private String reviewState;
	//运营审核通过时间
	private Date reviewTime;
	//门店取消审核原因
	private String reviewRemarks;
	//运单号
	private String runningNumber;
	//缴费状态
	private String paymentState;
	//缴费时间
	private Date paymentTime;
	//办理时间
	private Date processTime;
	//办理状态【网页显示】
	private String processState;
	//是否取消
	private String isCanceled;
	//申请处1，赠险处2
	private Integer applySource;
	//金质证书赠险订单0未付款；1已付款
	private Integer goldCertifiedState;
	// 犬主
	private String dogOwner;
	// 狗名
	private String nameEn;
	// 犬种
	private String dogBreed;
	// 犬种中文名
	private String dogBreedCnName;
	// 犬种英文名
	private String dogBreedEnName;
	// 毛色
	private String colorFlag;
	// 毛色名称
	private String colorFlagName;
	// 性别
	private String gender;
	// 出生日期
	private String birthdate;
	// 母系血统证书
	private String femalePedigreeCertified;
	// 父系血统证书
	private String malePedigreeCertified;
	// 申请时间（狗证申请时间）
	private Date createDate;
	// 申请时间开始时间（狗证申请时间）
	private Date beginCreateDate;
	// 申请时间结束时间（狗证申请时间）
	private Date endCreateDate;
	// 是否芯片鉴定
	private String identificationFlag;
	//文件Id
	private String fileId;
	//上传文件类型
	private String uploadType;

	public void setDnaParentsCompareId(String dnaParentsCompareId) {
		this.dnaParentsCompareId = dnaParentsCompareId;
	}

	public void setBirthCode(String birthCode) {
		this.birthCode = birthCode;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	/**
	 * The advice and assessment codes are kept as Strings, so they must be compared as text; the
	 * integer 1 never equals "1".
	 */
	public void setBreedAdvise(String breedAdvise) {
		this.breedAdvise = breedAdvise;
	}

	public void setMeritAssessment(String meritAssessment) {
		this.meritAssessment = meritAssessment;
	}

	public void setPaymentMemberCode(String paymentMemberCode) {
		this.paymentMemberCode = paymentMemberCode;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * The price is stored as free text, and nothing here checks that it is numeric.
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	public void setDelTime(Date delTime) {
		this.delTime = delTime;
	}

	/**
	 * The review codes are two-character strings, so "2" does not match the approved code "02";
	 * callers must keep the leading zero.
	 */
	public void setReviewState(String reviewState) {
		this.reviewState = reviewState;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	public void setReviewRemarks(String reviewRemarks) {
		this.reviewRemarks = reviewRemarks;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public void setPaymentTime(Date paymentTime) {
		this.paymentTime = paymentTime;
	}

	public void setProcessTime(Date processTime) {
		this.processTime = processTime;
	}

	public void setProcessState(String processState) {
		this.processState = processState;
	}

	public void setIsCanceled(String isCanceled) {
		this.isCanceled = isCanceled;
	}

	/**
	 * applySource and goldCertifiedState are Integer, so null means unset, which differs from 0, 1
	 * or 2; unboxing a null into an int throws NullPointerException.
	 */
	public void setApplySource(Integer applySource) {
		this.applySource = applySource;
	}

	public void setGoldCertifiedState(Integer goldCertifiedState) {
		this.goldCertifiedState = goldCertifiedState;
	}

	public void setDogOwner(String dogOwner) {
		this.dogOwner = dogOwner;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	public void setDogBreedCnName(String dogBreedCnName) {
		this.dogBreedCnName = dogBreedCnName;
	}

	public void setDogBreedEnName(String dogBreedEnName) {
		this.dogBreedEnName = dogBreedEnName;
	}

	public void setColorFlag(String colorFlag) {
		this.colorFlag = colorFlag;
	}

	public void setColorFlagName(String colorFlagName) {
		this.colorFlagName = colorFlagName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * The birth date is kept as a String and is neither parsed nor format-checked here.
	 */
	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public void setFemalePedigreeCertified(String femalePedigreeCertified) {
		this.femalePedigreeCertified = femalePedigreeCertified;
	}

	public void setMalePedigreeCertified(String malePedigreeCertified) {
		this.malePedigreeCertified = malePedigreeCertified;
	}

	/**
	 * Overrides the inherited accessor, so calls made through the DataEntity type also read and
	 * write the createDate declared in this class rather than any same-named superclass field.
	 */
	@Override
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * The begin and end dates are independent; nothing here requires begin to be on or before end.
	 */
	public void setBeginCreateDate(Date beginCreateDate) {
		this.beginCreateDate = beginCreateDate;
	}

	public void setEndCreateDate(Date endCreateDate) {
		this.endCreateDate = endCreateDate;
	}

	public void setIdentificationFlag(String identificationFlag) {
		this.identificationFlag = identificationFlag;
	}

	/**
	 * The upload handler overwrites this with the text form of the field named by uploadType.
	 * uploadSave then passes it to the service as the file URL to store.
	 */
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	/**
	 * Must name a non-static field declared in this class, such as "birthCode". The service and
	 * controller throw IllegalArgumentException for null, blank, unknown, inherited or static
	 * names.
	 */
	public void setUploadType(String uploadType) {
		this.uploadType = uploadType;
	}

	public String getDnaParentsCompareId() {
		return dnaParentsCompareId;
	}

	public String getBirthCode() {
		return birthCode;
	}

	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public String getBreedAdvise() {
		return breedAdvise;
	}

	public String getMeritAssessment() {
		return meritAssessment;
	}

	public String getPaymentMemberCode() {
		return paymentMemberCode;
	}

	public String getOperator() {
		return operator;
	}

	public String getPrice() {
		return price;
	}

	public Date getDelTime() {
		return delTime;
	}

	public String getReviewState() {
		return reviewState;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public String getReviewRemarks() {
		return reviewRemarks;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public String getPaymentState() {
		return paymentState;
	}

	public Date getPaymentTime() {
		return paymentTime;
	}

	public Date getProcessTime() {
		return processTime;
	}

	public String getProcessState() {
		return processState;
	}

	public String getIsCanceled() {
		return isCanceled;
	}

	public Integer getApplySource() {
		return applySource;
	}

	public Integer getGoldCertifiedState() {
		return goldCertifiedState;
	}

	public String getDogOwner() {
		return dogOwner;
	}

	public String getNameEn() {
		return nameEn;
	}

	public String getDogBreed() {
		return dogBreed;
	}

	public String getDogBreedCnName() {
		return dogBreedCnName;
	}

	public String getDogBreedEnName() {
		return dogBreedEnName;
	}

	public String getColorFlag() {
		return colorFlag;
	}

	public String getColorFlagName() {
		return colorFlagName;
	}

	public String getGender() {
		return gender;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public String getFemalePedigreeCertified() {
		return femalePedigreeCertified;
	}

	public String getMalePedigreeCertified() {
		return malePedigreeCertified;
	}

	@Override
	public Date getCreateDate() {
		return createDate;
	}

	public Date getBeginCreateDate() {
		return beginCreateDate;
	}

	public Date getEndCreateDate() {
		return endCreateDate;
	}

	public String getIdentificationFlag() {
		return identificationFlag;
	}

	public String getFileId() {
		return fileId;
	}

	public String getUploadType() {
		return uploadType;
	}

	public DogChipInsurance() {
		super();
	}

	/**
	 * Assigns the fields positionally, in declaration order. Since most parameters are String or
	 * Date, swapping two arguments of the same type still compiles and silently stores values in
	 * the wrong fields.
	 */
	public DogChipInsurance(String dnaParentsCompareId, String birthCode, String pedigreeCertified, String breedAdvise, String meritAssessment, String paymentMemberCode, String operator, String price, Date delTime, String reviewState, Date reviewTime, String reviewRemarks, String runningNumber, String paymentState, Date paymentTime, Date processTime, String processState, String isCanceled, Integer applySource, Integer goldCertifiedState, String dogOwner, String nameEn, String dogBreed, String dogBreedCnName, String dogBreedEnName, String colorFlag, String colorFlagName, String gender, String birthdate, String femalePedigreeCertified, String malePedigreeCertified, Date createDate, Date beginCreateDate, Date endCreateDate, String identificationFlag, String fileId, String uploadType) {
		this.dnaParentsCompareId = dnaParentsCompareId;
		this.birthCode = birthCode;
		this.pedigreeCertified = pedigreeCertified;
		this.breedAdvise = breedAdvise;
		this.meritAssessment = meritAssessment;
		this.paymentMemberCode = paymentMemberCode;
		this.operator = operator;
		this.price = price;
		this.delTime = delTime;
		this.reviewState = reviewState;
		this.reviewTime = reviewTime;
		this.reviewRemarks = reviewRemarks;
		this.runningNumber = runningNumber;
		this.paymentState = paymentState;
		this.paymentTime = paymentTime;
		this.processTime = processTime;
		this.processState = processState;
		this.isCanceled = isCanceled;
		this.applySource = applySource;
		this.goldCertifiedState = goldCertifiedState;
		this.dogOwner = dogOwner;
		this.nameEn = nameEn;
		this.dogBreed = dogBreed;
		this.dogBreedCnName = dogBreedCnName;
		this.dogBreedEnName = dogBreedEnName;
		this.colorFlag = colorFlag;
		this.colorFlagName = colorFlagName;
		this.gender = gender;
		this.birthdate = birthdate;
		this.femalePedigreeCertified = femalePedigreeCertified;
		this.malePedigreeCertified = malePedigreeCertified;
		// Writes this class's createDate directly instead of going through the overridden setter.
		this.createDate = createDate;
		this.beginCreateDate = beginCreateDate;
		this.endCreateDate = endCreateDate;
		this.identificationFlag = identificationFlag;
		this.fileId = fileId;
		this.uploadType = uploadType;
	}
}
