/*
 * Holds one record as a plain mutable bean for the REST layer: a long list of private fields, a
 * getter and setter for each, and value-based equals, hashCode and toString. The Swagger
 * annotations only describe the fields for generated API docs; they add no checks. Every field is
 * set independently through its setter, and no call order is needed. Nothing is validated, so any
 * field may be null, empty or hold codes outside the documented ones. The equals, hashCode and
 * toString methods all read state through the getters, so all three see the same values.
 */
package com.zalravan.restful.v1.dog.model;

import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v1.sys.model.RestCouponGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The superclass holds more state of its own, but the equality, hash and text methods below cover
 * only the fields declared here. Adding a field here means updating equals, hashCode and toString
 * together, or two objects that differ in the new field will compare equal.
 */
@ApiModel
public class RestDogChip  extends BaseRefundDto{

	/**
	 * Java serialization compares this constant when it reads an instance back. Changing it makes
	 * data written with the old value fail to deserialize with an InvalidClassException, so leave
	 * it fixed unless breaking that compatibility is intended.
	 */
	private static final long serialVersionUID = 4827952673844377322L;
	
	/**
	 * Has no ApiModelProperty, unlike most fields, so the generated docs give it no description.
	 * It is the first field checked in equals and the first folded into hashCode.
	 */
	private String id;
	@ApiModelProperty("出生纸编号")
	private String birthCode;
	/**
	 * Stored as a String code, not a number or enum, so callers must compare with "0" or "1" as
	 * strings. Any other value, or null, passes through unchecked.
	 */
	@ApiModelProperty("DNA留存方式:血样留存0；DNA位点分析1")
	private String dnaSaveWay;
	/**
	 * A "0"/"1" String flag rather than a boolean, so null is a possible third state that a
	 * boolean field could not hold.
	 */
	@ApiModelProperty("DNA双亲比对标记位：0否；1是")
	private String isDnaParentsCompare;
	/**
	 * Kept as text with no parsing or format check, so sorting or comparing dates needs parsing by
	 * the caller first.
	 */
	@ApiModelProperty("创建日期")
	private  String createDate;
	@ApiModelProperty("医院名称")
	private String hospitalName;
	/**
	 * Review, process, cancel and business states are all free-form Strings here. Their allowed
	 * values are not enforced by this class.
	 */
	@ApiModelProperty("审核状态")
	private String reviewState;
	@ApiModelProperty("审核的意见")
	private String reviewRemarks;
	@ApiModelProperty("出生证明识别码")
	private String snCode;
	@ApiModelProperty("新生犬主会员号")
	private String newDogOwnerCode;
	@ApiModelProperty("医院编号")
	private String hospitalCode;
	@ApiModelProperty("流程状态")
	private String processState;
	@ApiModelProperty("撤销状态")
	private String isCanceled;
	/**
	 * Primitive boolean, so it defaults to false when never set and cannot be null. It is compared
	 * with != in equals rather than through a null check.
	 */
	@ApiModelProperty("存在芯片")
	private boolean hasChip;
	/**
	 * Like the other primitive flags, an unset value reads as false. A missing JSON property
	 * therefore becomes false, not absent.
	 */
	@ApiModelProperty("是否能撤销")
	private boolean canCanceled;
	@ApiModelProperty("血统证书号")
	private String pedigreeCertified;
	@ApiModelProperty("身份识别标志")
	private String identificationFlag;
	@ApiModelProperty("临时用户名")
	private String tempUserName;
	@ApiModelProperty("业务状态")
	private String businessState;
	@ApiModelProperty("英文姓名")
	private String dogEnName;
	@ApiModelProperty("种类")
	private String dogBreed;
	@ApiModelProperty("性别")
	private String dogGender;
	@ApiModelProperty("出生日期")
	private String dogBirthday;
	@ApiModelProperty("颜色及标志")
	private String colorFlag;
	@ApiModelProperty("繁殖人")
	private String breeder;
	@ApiModelProperty("")
	private String fmdogBreedCertifiedCode;
	/**
	 * A "0"/"1" String flag. Compare it with equals on strings, because == on String compares
	 * references.
	 */
	@ApiModelProperty("电子证书标记位：0否；1是")
	private String ecertFlag;
	@ApiModelProperty("呼名")
	private String callName;
	/**
	 * String flag with "1" and "0" as the documented codes. Null means it was never set, since the
	 * field has no default.
	 */
	@ApiModelProperty("是否整窝办理：是：1 、否：0")
	private String isAll;
	/**
	 * Primitive boolean defaulting to false. Its getter is isCanEdit, so bean tools see the
	 * property as canEdit.
	 */
	@ApiModelProperty("是否申请了退款")
	private boolean canEdit;
	/**
	 * Documented codes are "0" and "1", but any String is stored as given.
	 */
	@ApiModelProperty("申请贴纸标识:0不申请;1申请")
	private String stickerFlag;
	/**
	 * Only "1" is documented. Any other value, including null, is stored unchanged and is not
	 * interpreted here.
	 */
	@ApiModelProperty("1:新会员")
	private String newMemberFlag;
	/**
	 * Holds a reference to a Member object. Its equality and hash come from Member's own equals
	 * and hashCode, which affect this object's equals and hashCode below.
	 */
	@ApiModelProperty("")
	private Member newMember;
	@ApiModelProperty("流水号")
	private String runningNumber;
	@ApiModelProperty("订单ID")
	private String orderId;
	@ApiModelProperty("付款的状态")
	private String paymentState;
	/**
	 * The price is a String, so arithmetic needs parsing first, and "10" and "10.0" count as
	 * different values in equals.
	 */
	@ApiModelProperty("单价")
	private String price;
	@ApiModelProperty("业务名称")
	private String businessName;
	/**
	 * Primitive boolean despite the description, so it only records true or false and defaults to
	 * false.
	 */
	@ApiModelProperty("犬只鼻纹")
	private boolean dogNose;
	@ApiModelProperty("犬只ID")
	private String dogId;
	@ApiModelProperty("")
	private String haddleWay;
	/**
	 * Holds a reference to the chosen coupon group. It takes part in equals, hashCode and toString
	 * through RestCouponGroup's own methods.
	 */
	@ApiModelProperty("已选优惠券组对象")
	private RestCouponGroup checkedCoupon;

	public String getId() {
		return this.id;
	}

	public String getBirthCode() {
		return this.birthCode;
	}

	public String getDnaSaveWay() {
		return this.dnaSaveWay;
	}

	public String getIsDnaParentsCompare() {
		return this.isDnaParentsCompare;
	}

	public String getCreateDate() {
		return this.createDate;
	}

	public String getHospitalName() {
		return this.hospitalName;
	}

	public String getReviewState() {
		return this.reviewState;
	}

	public String getReviewRemarks() {
		return this.reviewRemarks;
	}

	public String getSnCode() {
		return this.snCode;
	}

	public String getNewDogOwnerCode() {
		return this.newDogOwnerCode;
	}

	public String getHospitalCode() {
		return this.hospitalCode;
	}

	public String getProcessState() {
		return this.processState;
	}

	public String getIsCanceled() {
		return this.isCanceled;
	}

	/**
	 * Under JavaBeans naming, a boolean getter is* maps to the property after the prefix, so this
	 * exposes a property named hasChip, not isHasChip.
	 */
	public boolean isHasChip() {
		return this.hasChip;
	}

	public boolean isCanCanceled() {
		return this.canCanceled;
	}

	public String getPedigreeCertified() {
		return this.pedigreeCertified;
	}

	public String getIdentificationFlag() {
		return this.identificationFlag;
	}

	public String getTempUserName() {
		return this.tempUserName;
	}

	public String getBusinessState() {
		return this.businessState;
	}

	public String getDogEnName() {
		return this.dogEnName;
	}

	public String getDogBreed() {
		return this.dogBreed;
	}

	public String getDogGender() {
		return this.dogGender;
	}

	public String getDogBirthday() {
		return this.dogBirthday;
	}

	public String getColorFlag() {
		return this.colorFlag;
	}

	public String getBreeder() {
		return this.breeder;
	}

	public String getFmdogBreedCertifiedCode() {
		return this.fmdogBreedCertifiedCode;
	}

	public String getEcertFlag() {
		return this.ecertFlag;
	}

	public String getCallName() {
		return this.callName;
	}

	public String getIsAll() {
		return this.isAll;
	}

	public boolean isCanEdit() {
		return this.canEdit;
	}

	public String getStickerFlag() {
		return this.stickerFlag;
	}

	public String getNewMemberFlag() {
		return this.newMemberFlag;
	}

	/**
	 * Returns the stored reference itself, so changes made to the returned Member show up through
	 * this object too.
	 */
	public Member getNewMember() {
		return this.newMember;
	}

	public String getRunningNumber() {
		return this.runningNumber;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public String getPaymentState() {
		return this.paymentState;
	}

	public String getPrice() {
		return this.price;
	}

	public String getBusinessName() {
		return this.businessName;
	}

	public boolean isDogNose() {
		return this.dogNose;
	}

	public String getDogId() {
		return this.dogId;
	}

	public String getHaddleWay() {
		return this.haddleWay;
	}

	/**
	 * Returns the stored coupon group reference as held, with no wrapping.
	 */
	public RestCouponGroup getCheckedCoupon() {
		return this.checkedCoupon;
	}

	/**
	 * Setters assign directly with no null, empty or format check. Any validation must happen
	 * before calling them.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setBirthCode(String birthCode) {
		this.birthCode = birthCode;
	}

	public void setDnaSaveWay(String dnaSaveWay) {
		this.dnaSaveWay = dnaSaveWay;
	}

	public void setIsDnaParentsCompare(String isDnaParentsCompare) {
		this.isDnaParentsCompare = isDnaParentsCompare;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public void setReviewState(String reviewState) {
		this.reviewState = reviewState;
	}

	public void setReviewRemarks(String reviewRemarks) {
		this.reviewRemarks = reviewRemarks;
	}

	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}

	public void setNewDogOwnerCode(String newDogOwnerCode) {
		this.newDogOwnerCode = newDogOwnerCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}

	public void setProcessState(String processState) {
		this.processState = processState;
	}

	public void setIsCanceled(String isCanceled) {
		this.isCanceled = isCanceled;
	}

	public void setHasChip(boolean hasChip) {
		this.hasChip = hasChip;
	}

	public void setCanCanceled(boolean canCanceled) {
		this.canCanceled = canCanceled;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	public void setIdentificationFlag(String identificationFlag) {
		this.identificationFlag = identificationFlag;
	}

	public void setTempUserName(String tempUserName) {
		this.tempUserName = tempUserName;
	}

	public void setBusinessState(String businessState) {
		this.businessState = businessState;
	}

	public void setDogEnName(String dogEnName) {
		this.dogEnName = dogEnName;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	public void setDogBirthday(String dogBirthday) {
		this.dogBirthday = dogBirthday;
	}

	public void setColorFlag(String colorFlag) {
		this.colorFlag = colorFlag;
	}

	public void setBreeder(String breeder) {
		this.breeder = breeder;
	}

	public void setFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
		this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
	}

	public void setEcertFlag(String ecertFlag) {
		this.ecertFlag = ecertFlag;
	}

	public void setCallName(String callName) {
		this.callName = callName;
	}

	public void setIsAll(String isAll) {
		this.isAll = isAll;
	}

	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setStickerFlag(String stickerFlag) {
		this.stickerFlag = stickerFlag;
	}

	public void setNewMemberFlag(String newMemberFlag) {
		this.newMemberFlag = newMemberFlag;
	}

	/**
	 * Keeps the caller's Member reference, so later changes to that Member also change this
	 * object's equals and hashCode results.
	 */
	public void setNewMember(Member newMember) {
		this.newMember = newMember;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setDogNose(boolean dogNose) {
		this.dogNose = dogNose;
	}

	public void setDogId(String dogId) {
		this.dogId = dogId;
	}

	public void setHaddleWay(String haddleWay) {
		this.haddleWay = haddleWay;
	}

	/**
	 * Accepts null, which equals and hashCode treat as a distinct value from any coupon group.
	 */
	public void setCheckedCoupon(RestCouponGroup checkedCoupon) {
		this.checkedCoupon = checkedCoupon;
	}

	/**
	 * Compares field by field in declaration order and returns false at the first difference.
	 * Reference identity short-circuits to true, and a non-RestDogChip argument, including null,
	 * fails the instanceof test and gives false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof RestDogChip)) return false;
		RestDogChip other = (RestDogChip) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type makes equality fail in both directions, so a.equals(b) and
		// b.equals(a) always agree.
		if (!other.canEqual((Object) this)) return false;
		Object this$id = getId();
		Object other$id = other.getId();
		// Null-safe check: two nulls match, a null and a non-null differ, otherwise String.equals
		// decides. For example, id null on both sides passes, while null against "" fails.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$birthCode = getBirthCode();
		Object other$birthCode = other.getBirthCode();
		if (this$birthCode == null ? other$birthCode != null : !this$birthCode.equals(other$birthCode)) return false;
		Object this$dnaSaveWay = getDnaSaveWay();
		Object other$dnaSaveWay = other.getDnaSaveWay();
		if (this$dnaSaveWay == null ? other$dnaSaveWay != null : !this$dnaSaveWay.equals(other$dnaSaveWay))
			return false;
		Object this$isDnaParentsCompare = getIsDnaParentsCompare();
		Object other$isDnaParentsCompare = other.getIsDnaParentsCompare();
		if (this$isDnaParentsCompare == null ? other$isDnaParentsCompare != null : !this$isDnaParentsCompare.equals(other$isDnaParentsCompare))
			return false;
		Object this$createDate = getCreateDate();
		Object other$createDate = other.getCreateDate();
		if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
			return false;
		Object this$hospitalName = getHospitalName();
		Object other$hospitalName = other.getHospitalName();
		if (this$hospitalName == null ? other$hospitalName != null : !this$hospitalName.equals(other$hospitalName))
			return false;
		Object this$reviewState = getReviewState();
		Object other$reviewState = other.getReviewState();
		if (this$reviewState == null ? other$reviewState != null : !this$reviewState.equals(other$reviewState))
			return false;
		Object this$reviewRemarks = getReviewRemarks();
		Object other$reviewRemarks = other.getReviewRemarks();
		if (this$reviewRemarks == null ? other$reviewRemarks != null : !this$reviewRemarks.equals(other$reviewRemarks))
			return false;
		Object this$snCode = getSnCode();
		Object other$snCode = other.getSnCode();
		if (this$snCode == null ? other$snCode != null : !this$snCode.equals(other$snCode)) return false;
		Object this$newDogOwnerCode = getNewDogOwnerCode();
		Object other$newDogOwnerCode = other.getNewDogOwnerCode();
		if (this$newDogOwnerCode == null ? other$newDogOwnerCode != null : !this$newDogOwnerCode.equals(other$newDogOwnerCode))
			return false;
		Object this$hospitalCode = getHospitalCode();
		Object other$hospitalCode = other.getHospitalCode();
		if (this$hospitalCode == null ? other$hospitalCode != null : !this$hospitalCode.equals(other$hospitalCode))
			return false;
		Object this$processState = getProcessState();
		Object other$processState = other.getProcessState();
		if (this$processState == null ? other$processState != null : !this$processState.equals(other$processState))
			return false;
		Object this$isCanceled = getIsCanceled();
		Object other$isCanceled = other.getIsCanceled();
		if (this$isCanceled == null ? other$isCanceled != null : !this$isCanceled.equals(other$isCanceled))
			return false;
		// Primitive flags are compared directly, since they can never be null.
		if (isHasChip() != other.isHasChip()) return false;
		if (isCanCanceled() != other.isCanCanceled()) return false;
		Object this$pedigreeCertified = getPedigreeCertified();
		Object other$pedigreeCertified = other.getPedigreeCertified();
		if (this$pedigreeCertified == null ? other$pedigreeCertified != null : !this$pedigreeCertified.equals(other$pedigreeCertified))
			return false;
		Object this$identificationFlag = getIdentificationFlag();
		Object other$identificationFlag = other.getIdentificationFlag();
		if (this$identificationFlag == null ? other$identificationFlag != null : !this$identificationFlag.equals(other$identificationFlag))
			return false;
		Object this$tempUserName = getTempUserName();
		Object other$tempUserName = other.getTempUserName();
		if (this$tempUserName == null ? other$tempUserName != null : !this$tempUserName.equals(other$tempUserName))
			return false;
		Object this$businessState = getBusinessState();
		Object other$businessState = other.getBusinessState();
		if (this$businessState == null ? other$businessState != null : !this$businessState.equals(other$businessState))
			return false;
		Object this$dogEnName = getDogEnName();
		Object other$dogEnName = other.getDogEnName();
		if (this$dogEnName == null ? other$dogEnName != null : !this$dogEnName.equals(other$dogEnName))
			return false;
		Object this$dogBreed = getDogBreed();
		Object other$dogBreed = other.getDogBreed();
		if (this$dogBreed == null ? other$dogBreed != null : !this$dogBreed.equals(other$dogBreed))
			return false;
		Object this$dogGender = getDogGender();
		Object other$dogGender = other.getDogGender();
		if (this$dogGender == null ? other$dogGender != null : !this$dogGender.equals(other$dogGender))
			return false;
		Object this$dogBirthday = getDogBirthday();
		Object other$dogBirthday = other.getDogBirthday();
		if (this$dogBirthday == null ? other$dogBirthday != null : !this$dogBirthday.equals(other$dogBirthday))
			return false;
		Object this$colorFlag = getColorFlag();
		Object other$colorFlag = other.getColorFlag();
		if (this$colorFlag == null ? other$colorFlag != null : !this$colorFlag.equals(other$colorFlag))
			return false;
		Object this$breeder = getBreeder();
		Object other$breeder = other.getBreeder();
		if (this$breeder == null ? other$breeder != null : !this$breeder.equals(other$breeder)) return false;
		Object this$fmdogBreedCertifiedCode = getFmdogBreedCertifiedCode();
		Object other$fmdogBreedCertifiedCode = other.getFmdogBreedCertifiedCode();
		if (this$fmdogBreedCertifiedCode == null ? other$fmdogBreedCertifiedCode != null : !this$fmdogBreedCertifiedCode.equals(other$fmdogBreedCertifiedCode))
			return false;
		Object this$ecertFlag = getEcertFlag();
		Object other$ecertFlag = other.getEcertFlag();
		if (this$ecertFlag == null ? other$ecertFlag != null : !this$ecertFlag.equals(other$ecertFlag))
			return false;
		Object this$callName = getCallName();
		Object other$callName = other.getCallName();
		if (this$callName == null ? other$callName != null : !this$callName.equals(other$callName)) return false;
		Object this$isAll = getIsAll();
		Object other$isAll = other.getIsAll();
		if (this$isAll == null ? other$isAll != null : !this$isAll.equals(other$isAll)) return false;
		if (isCanEdit() != other.isCanEdit()) return false;
		Object this$stickerFlag = getStickerFlag();
		Object other$stickerFlag = other.getStickerFlag();
		if (this$stickerFlag == null ? other$stickerFlag != null : !this$stickerFlag.equals(other$stickerFlag))
			return false;
		Object this$newMemberFlag = getNewMemberFlag();
		Object other$newMemberFlag = other.getNewMemberFlag();
		if (this$newMemberFlag == null ? other$newMemberFlag != null : !this$newMemberFlag.equals(other$newMemberFlag))
			return false;
		Object this$newMember = getNewMember();
		Object other$newMember = other.getNewMember();
		// Delegates to Member.equals. If Member keeps Object's identity equality, two separate but
		// identical members make these objects unequal.
		if (this$newMember == null ? other$newMember != null : !this$newMember.equals(other$newMember))
			return false;
		Object this$runningNumber = getRunningNumber();
		Object other$runningNumber = other.getRunningNumber();
		if (this$runningNumber == null ? other$runningNumber != null : !this$runningNumber.equals(other$runningNumber))
			return false;
		Object this$orderId = getOrderId();
		Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		Object this$paymentState = getPaymentState();
		Object other$paymentState = other.getPaymentState();
		if (this$paymentState == null ? other$paymentState != null : !this$paymentState.equals(other$paymentState))
			return false;
		Object this$price = getPrice();
		Object other$price = other.getPrice();
		if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
		Object this$businessName = getBusinessName();
		Object other$businessName = other.getBusinessName();
		if (this$businessName == null ? other$businessName != null : !this$businessName.equals(other$businessName))
			return false;
		if (isDogNose() != other.isDogNose()) return false;
		Object this$dogId = getDogId();
		Object other$dogId = other.getDogId();
		if (this$dogId == null ? other$dogId != null : !this$dogId.equals(other$dogId)) return false;
		Object this$haddleWay = getHaddleWay();
		Object other$haddleWay = other.getHaddleWay();
		if (this$haddleWay == null ? other$haddleWay != null : !this$haddleWay.equals(other$haddleWay))
			return false;
		Object this$checkedCoupon = getCheckedCoupon();
		Object other$checkedCoupon = other.getCheckedCoupon();
		// The last check. Reaching the return below means every declared field matched.
		if (this$checkedCoupon == null ? other$checkedCoupon != null : !this$checkedCoupon.equals(other$checkedCoupon))
			return false;
		return true;
	}

	/**
	 * Returns true for any RestDogChip or subclass instance. Subclasses override it to narrow
	 * equality to their own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof RestDogChip;
	}

	@Override
	public int hashCode() {
		// Hash mixing with multiplier 59, starting from 1. Every field that equals compares is
		// folded in here too, so equal objects always get equal hashes.
		int PRIME = 59;
		int result = 1;
		Object $id = getId();
		// A null field adds 43. With id and birthCode both null, result goes 1*59+43 = 102, then
		// 102*59+43 = 6061. int overflow wraps silently, which is acceptable for a hash.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $birthCode = getBirthCode();
		result = result * PRIME + ($birthCode == null ? 43 : $birthCode.hashCode());
		Object $dnaSaveWay = getDnaSaveWay();
		result = result * PRIME + ($dnaSaveWay == null ? 43 : $dnaSaveWay.hashCode());
		Object $isDnaParentsCompare = getIsDnaParentsCompare();
		result = result * PRIME + ($isDnaParentsCompare == null ? 43 : $isDnaParentsCompare.hashCode());
		Object $createDate = getCreateDate();
		result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
		Object $hospitalName = getHospitalName();
		result = result * PRIME + ($hospitalName == null ? 43 : $hospitalName.hashCode());
		Object $reviewState = getReviewState();
		result = result * PRIME + ($reviewState == null ? 43 : $reviewState.hashCode());
		Object $reviewRemarks = getReviewRemarks();
		result = result * PRIME + ($reviewRemarks == null ? 43 : $reviewRemarks.hashCode());
		Object $snCode = getSnCode();
		result = result * PRIME + ($snCode == null ? 43 : $snCode.hashCode());
		Object $newDogOwnerCode = getNewDogOwnerCode();
		result = result * PRIME + ($newDogOwnerCode == null ? 43 : $newDogOwnerCode.hashCode());
		Object $hospitalCode = getHospitalCode();
		result = result * PRIME + ($hospitalCode == null ? 43 : $hospitalCode.hashCode());
		Object $processState = getProcessState();
		result = result * PRIME + ($processState == null ? 43 : $processState.hashCode());
		Object $isCanceled = getIsCanceled();
		result = result * PRIME + ($isCanceled == null ? 43 : $isCanceled.hashCode());
		// Booleans add 79 for true and 97 for false, so a flipped flag changes the hash. If the
		// result were 6061, true would give 6061*59+79 and false 6061*59+97.
		result = result * PRIME + (isHasChip() ? 79 : 97);
		result = result * PRIME + (isCanCanceled() ? 79 : 97);
		Object $pedigreeCertified = getPedigreeCertified();
		result = result * PRIME + ($pedigreeCertified == null ? 43 : $pedigreeCertified.hashCode());
		Object $identificationFlag = getIdentificationFlag();
		result = result * PRIME + ($identificationFlag == null ? 43 : $identificationFlag.hashCode());
		Object $tempUserName = getTempUserName();
		result = result * PRIME + ($tempUserName == null ? 43 : $tempUserName.hashCode());
		Object $businessState = getBusinessState();
		result = result * PRIME + ($businessState == null ? 43 : $businessState.hashCode());
		Object $dogEnName = getDogEnName();
		result = result * PRIME + ($dogEnName == null ? 43 : $dogEnName.hashCode());
		Object $dogBreed = getDogBreed();
		result = result * PRIME + ($dogBreed == null ? 43 : $dogBreed.hashCode());
		Object $dogGender = getDogGender();
		result = result * PRIME + ($dogGender == null ? 43 : $dogGender.hashCode());
		Object $dogBirthday = getDogBirthday();
		result = result * PRIME + ($dogBirthday == null ? 43 : $dogBirthday.hashCode());
		Object $colorFlag = getColorFlag();
		result = result * PRIME + ($colorFlag == null ? 43 : $colorFlag.hashCode());
		Object $breeder = getBreeder();
		result = result * PRIME + ($breeder == null ? 43 : $breeder.hashCode());
		Object $fmdogBreedCertifiedCode = getFmdogBreedCertifiedCode();
		result = result * PRIME + ($fmdogBreedCertifiedCode == null ? 43 : $fmdogBreedCertifiedCode.hashCode());
		Object $ecertFlag = getEcertFlag();
		result = result * PRIME + ($ecertFlag == null ? 43 : $ecertFlag.hashCode());
		Object $callName = getCallName();
		result = result * PRIME + ($callName == null ? 43 : $callName.hashCode());
		Object $isAll = getIsAll();
		result = result * PRIME + ($isAll == null ? 43 : $isAll.hashCode());
		// Uses the same 79/97 rule for canEdit. Changing the order of these lines would change
		// every hash value, though equal objects would still hash alike.
		result = result * PRIME + (isCanEdit() ? 79 : 97);
		Object $stickerFlag = getStickerFlag();
		result = result * PRIME + ($stickerFlag == null ? 43 : $stickerFlag.hashCode());
		Object $newMemberFlag = getNewMemberFlag();
		result = result * PRIME + ($newMemberFlag == null ? 43 : $newMemberFlag.hashCode());
		Object $newMember = getNewMember();
		result = result * PRIME + ($newMember == null ? 43 : $newMember.hashCode());
		Object $runningNumber = getRunningNumber();
		result = result * PRIME + ($runningNumber == null ? 43 : $runningNumber.hashCode());
		Object $orderId = getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		Object $paymentState = getPaymentState();
		result = result * PRIME + ($paymentState == null ? 43 : $paymentState.hashCode());
		Object $price = getPrice();
		result = result * PRIME + ($price == null ? 43 : $price.hashCode());
		Object $businessName = getBusinessName();
		result = result * PRIME + ($businessName == null ? 43 : $businessName.hashCode());
		result = result * PRIME + (isDogNose() ? 79 : 97);
		Object $dogId = getDogId();
		result = result * PRIME + ($dogId == null ? 43 : $dogId.hashCode());
		Object $haddleWay = getHaddleWay();
		result = result * PRIME + ($haddleWay == null ? 43 : $haddleWay.hashCode());
		Object $checkedCoupon = getCheckedCoupon();
		result = result * PRIME + ($checkedCoupon == null ? 43 : $checkedCoupon.hashCode());
		// Because the hash depends on mutable fields, calling a setter after the object is placed
		// in a HashSet or used as a HashMap key makes it unfindable there.
		return result;
	}

	@Override
	public String toString() {
		// Builds one line with every declared field in declaration order. Null values print as
		// "null", and newMember and checkedCoupon print through their own toString.
		return "RestDogChip(id=" + getId() + ", birthCode=" + getBirthCode() + ", dnaSaveWay=" + getDnaSaveWay() + ", isDnaParentsCompare=" + getIsDnaParentsCompare() + ", createDate=" + getCreateDate() + ", hospitalName=" + getHospitalName() + ", reviewState=" + getReviewState() + ", reviewRemarks=" + getReviewRemarks() + ", snCode=" + getSnCode() + ", newDogOwnerCode=" + getNewDogOwnerCode() + ", hospitalCode=" + getHospitalCode() + ", processState=" + getProcessState() + ", isCanceled=" + getIsCanceled() + ", hasChip=" + isHasChip() + ", canCanceled=" + isCanCanceled() + ", pedigreeCertified=" + getPedigreeCertified() + ", identificationFlag=" + getIdentificationFlag() + ", tempUserName=" + getTempUserName() + ", businessState=" + getBusinessState() + ", dogEnName=" + getDogEnName() + ", dogBreed=" + getDogBreed() + ", dogGender=" + getDogGender() + ", dogBirthday=" + getDogBirthday() + ", colorFlag=" + getColorFlag() + ", breeder=" + getBreeder() + ", fmdogBreedCertifiedCode=" + getFmdogBreedCertifiedCode() + ", ecertFlag=" + getEcertFlag() + ", callName=" + getCallName() + ", isAll=" + getIsAll() + ", canEdit=" + isCanEdit() + ", stickerFlag=" + getStickerFlag() + ", newMemberFlag=" + getNewMemberFlag() + ", newMember=" + getNewMember() + ", runningNumber=" + getRunningNumber() + ", orderId=" + getOrderId() + ", paymentState=" + getPaymentState() + ", price=" + getPrice() + ", businessName=" + getBusinessName() + ", dogNose=" + isDogNose() + ", dogId=" + getDogId() + ", haddleWay=" + getHaddleWay() + ", checkedCoupon=" + getCheckedCoupon() + ")";
	}
}
