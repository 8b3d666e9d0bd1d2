/*
 * Carries the pet and owner details of an appraisal request: the pet's coded traits, name, birth
 * date and coat, the owner's name and mobile, a three-part postal address, chip fields, three
 * photo references, a price, and a creator held in remarks. Each field is a plain property with a
 * getter and setter. Hibernate Validator annotations sit on the getters, so a validator reads the
 * values through them. Four fields carry no NotEmpty rule: petBirthdate, chipType,
 * identificationFlag and price, so a request may leave them null.
 */
package com.zalravan.partner.club.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Coded traits (petType, petGender, petSize, petHair) are stored as strings holding the digit
 * codes listed beside them, not as numbers or enums. Any string within the length limit therefore
 * passes validation.
 */
public class RestCompanionDogAppraisal {

	// 宠物类型  0犬,1猫    			NotEmpty
	private String petType;
	// 宠物姓名							NotEmpty
	private String petName;
	// 宠物性别 1公，2母				NotEmpty
	private String petGender;
	// 宠物出生日期
	private Date petBirthdate;
	// 宠物毛色							NotEmpty
	private String petColor;
	// 宠物体型 1大型，2中型，3小型		  		NotEmpty
	private String petSize;
	// 宠物毛发 1长毛，2短毛，3无毛	  		NotEmpty
	private String petHair;
	// 宠主    							NotEmpty
	private String petOwner;
	// 手机号							   NotEmpty
	private String petOwnerMobile;
	
	// 省									NotEmpty
	private String postalProvince;
	// 市									NotEmpty
	private String postalCity;
	// 通讯地址 								NotEmpty
	private String postalAddress;

	// 芯片是否有
	private String chipType;
	// 芯片号
	private String identificationFlag;

	// 正面照片	NotEmpty
	private String frontPic;
	// 侧面照片	NotEmpty
	private String sidePic;
	// 背面照片	NotEmpty
	private String backPic;

	private String price;

	// remarks 创建人NotEmpty
	private String remarks;

	/**
	 * NotEmpty rejects null and the empty string, so the min = 0 of Length never admits an empty
	 * value. Together the two rules allow 1 to 2 characters, for example "0" for a dog.
	 */
	@NotEmpty(message="宠物类型不能为空")
	@Length(min = 0, max = 2, message = "宠物类型 0犬,1猫长度必须介于 0 和 2 之间")
	public String getPetType() {
		return petType;
	}
	public void setPetType(String petType) {
		this.petType = petType;
	}

	@NotEmpty(message="宠物姓名不能为空")
	@Length(min = 0, max = 50, message = "宠物姓名长度必须介于 0 和 50 之间")
	public String getPetName() {
		return petName;
	}
	public void setPetName(String petName) {
		this.petName = petName;
	}

	@NotEmpty(message="宠物性别不能为空")
	@Length(min=0, max=10, message="宠物性别 1公，2母长度必须介于 0 和 10 之间")
	public String getPetGender() {
		return petGender;
	}
	public void setPetGender(String petGender) {
		this.petGender = petGender;
	}

	/**
	 * Jackson writes and reads this date as a full date plus time to the second, not as a bare
	 * date. No validation rule applies, so a null birth date is accepted.
	 */
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
	public Date getPetBirthdate() {
		return petBirthdate;
	}
	public void setPetBirthdate(Date petBirthdate) {
		this.petBirthdate = petBirthdate;
	}

	@NotEmpty(message="宠物毛色不能为空")
	@Length(min = 0, max = 100, message = "宠物毛色长度必须介于 0 和 100 之间")
	public String getPetColor() {
		return petColor;
	}
	public void setPetColor(String petColor) {
		this.petColor = petColor;
	}

	/**
	 * As with petType, the 2-character limit leaves room for the single-digit codes 1 to 3. It
	 * does not check that the value is one of them.
	 */
	@NotEmpty(message="宠物体型不能为空")
	@Length(min = 0, max = 2, message = "宠物体型 1大型，2中型，3小型长度必须介于 0 和 2 之间")
	public String getPetSize() {
		return petSize;
	}
	public void setPetSize(String petSize) {
		this.petSize = petSize;
	}

	@NotEmpty(message="宠物毛发不能为空")
	@Length(min = 0, max = 2, message = "宠物毛发 1长毛，2短毛，3无毛长度必须介于 0 和 2 之间")
	public String getPetHair() {
		return petHair;
	}
	public void setPetHair(String petHair) {
		this.petHair = petHair;
	}

	@NotEmpty(message="宠物主人不能为空")
	@Length(min = 0, max = 50, message = "宠物主人长度必须介于 0 和 50 之间")
	public String getPetOwner() {
		return petOwner;
	}
	public void setPetOwner(String petOwner) {
		this.petOwner = petOwner;
	}

	/**
	 * The mobile number is checked only for presence and for at most 20 characters. No digit or
	 * format rule is applied.
	 */
	@NotEmpty(message="手机号不正确")
	@Length(min = 0, max = 20, message = "宠主手机号长度必须介于 0 和 20 之间")
	public String getPetOwnerMobile() {
		return petOwnerMobile;
	}
	public void setPetOwnerMobile(String petOwnerMobile) {
		this.petOwnerMobile = petOwnerMobile;
	}
	

	@NotEmpty(message="通讯地址省不能为空")
	@Length(min = 0, max = 50, message = "通讯地址省长度必须介于 0 和 50 之间")
	public String getPostalProvince() {
		return postalProvince;
	}
	public void setPostalProvince(String postalProvince) {
		this.postalProvince = postalProvince;
	}

	@NotEmpty(message="通讯地址市不能为空")
	@Length(min = 0, max = 50, message = "通讯地址市长度必须介于 0 和 50 之间")
	public String getPostalCity() {
		return postalCity;
	}
	public void setPostalCity(String postalCity) {
		this.postalCity = postalCity;
	}

	@NotEmpty(message="详细通讯地址不能为空")
	@Length(min = 0, max = 300, message = "详细通讯地址长度必须介于 0 和 300 之间")
	public String getPostalAddress() {
		return postalAddress;
	}
	public void setPostalAddress(String postalAddress) {
		this.postalAddress = postalAddress;
	}

	/**
	 * The chip number may be left out entirely, but when given it may have at most 16 characters.
	 * Its companion chipType has no rule at all.
	 */
	@Length(min = 0, max = 16, message = "芯片号(身份识别码)长度必须介于 0 和 16 之间")
	public String getIdentificationFlag() {
		return identificationFlag;
	}
	public void setIdentificationFlag(String identificationFlag) {
		this.identificationFlag = identificationFlag;
	}


	public String getChipType() {
		return chipType;
	}
	public void setChipType(String chipType) {
		this.chipType = chipType;
	}

	@NotEmpty(message="正面照片不能为空")
	@Length(min = 0, max = 64, message = "正面照片长度必须介于 0 和 64 之间")
	public String getFrontPic() {
		return frontPic;
	}
	public void setFrontPic(String frontPic) {
		this.frontPic = frontPic;
	}

	@NotEmpty(message="侧面照片不能为空")
	@Length(min = 0, max = 64, message = "侧面照片长度必须介于 0 和 64 之间")
	public String getSidePic() {
		return sidePic;
	}
	public void setSidePic(String sidePic) {
		this.sidePic = sidePic;
	}

	@NotEmpty(message="背面照片不能为空")
	@Length(min = 0, max = 64, message = "背面照片长度必须介于 0 和 64 之间")
	public String getBackPic() {
		return backPic;
	}
	public void setBackPic(String backPic) {
		this.backPic = backPic;
	}


	/**
	 * Price is free text with no validation, so this getter may return null or any string.
	 */
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * The creator is carried in remarks. It must be present but has no length limit here.
	 */
	@NotEmpty(message="创建人不能为空")
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
