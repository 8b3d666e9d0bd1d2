/*
 * Holds the reply data for a posted video appraisal: member details, dog details with code and
 * display-text pairs, the amount due, the cart id, and the appraisal place and time. It is a plain
 * serializable bean described to Swagger. Every field is read and written only through a getter
 * and setter that pass the value through unchanged, so nothing is derived, checked or defaulted,
 * and unset fields stay null.
 */
package com.zalravan.restful.v1.dog.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class RestVideoAppraisalPostResponse implements Serializable{

	/**
	 * Fixed serialization version, so serialized instances stay readable after compatible field
	 * changes; raise it if the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 会员号
	 */
	@ApiModelProperty(value="会员号")
	private String memberCode;
	
	/**
	 * 会员名
	 */
	@ApiModelProperty(value="会员名")
	private String memberName;
	/**
	 * 会员卡类型
	 */
	@ApiModelProperty(value="会员类型")
	private Integer cardType;
	/**
	 * 犬种
	 */
	@ApiModelProperty(value="犬种")
	private String dogBreed;
	/**
	 * Shares the Swagger label of dogBreed, but it is a separate value; nothing here derives one
	 * from the other, so whoever fills this object must set both.
	 */
	@ApiModelProperty(value="犬种")
	private String dogBreedCn;
	/**
	 * 颜色
	 */
	@ApiModelProperty(value="颜色")
	private String dogColor;
	
	@ApiModelProperty(value="颜色")
	private String dogColorCn;
	/**
	 * 性别
	 */
	@ApiModelProperty(value="性别")
	private String dogGender;
	@ApiModelProperty(value="性别")
	private String dogGenderDesc;
	
	/**
	 * 犬名
	 */
	@ApiModelProperty(value="犬名")
	private String dogName;
	
	/**
	 * 出生日期
	 */
	@ApiModelProperty(value="出生日期")
	private String dogBirth;
	
	/**
	 * 鼻纹
	 */
	@ApiModelProperty(value="鼻纹")
	private String dogNose;
	/**
	 * 应付金额
	 */
	@ApiModelProperty(value="应付金额")
	private String price;
	/**
	 * 购物车id
	 */
	@ApiModelProperty(value="购物车id")
	private String cartId;
	/**
	 * 鉴定地点
	 */
	@ApiModelProperty(value="鉴定地点")
	private String appraisalAddress;
	/**
	 * Labelled as the appraisal time but kept as a String, so its format is whatever the producer
	 * writes; no date parsing happens here.
	 */
	@ApiModelProperty(value="鉴定时间")
	private String createDate;
	
	
	public String getCartId() {
		return cartId;
	}
	public void setCartId(String cartId) {
		this.cartId = cartId;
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
	/**
	 * cardType is a boxed Integer, so this getter can return null, and unboxing that result into
	 * an int throws NullPointerException.
	 */
	public Integer getCardType() {
		return cardType;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	public String getDogBreed() {
		return dogBreed;
	}
	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}
	public String getDogBreedCn() {
		return dogBreedCn;
	}
	public void setDogBreedCn(String dogBreedCn) {
		this.dogBreedCn = dogBreedCn;
	}
	public String getDogColor() {
		return dogColor;
	}
	public void setDogColor(String dogColor) {
		this.dogColor = dogColor;
	}
	public String getDogColorCn() {
		return dogColorCn;
	}
	public void setDogColorCn(String dogColorCn) {
		this.dogColorCn = dogColorCn;
	}
	public String getDogGender() {
		return dogGender;
	}
	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}
	public String getDogGenderDesc() {
		return dogGenderDesc;
	}
	public void setDogGenderDesc(String dogGenderDesc) {
		this.dogGenderDesc = dogGenderDesc;
	}
	public String getDogName() {
		return dogName;
	}
	public void setDogName(String dogName) {
		this.dogName = dogName;
	}
	public String getDogBirth() {
		return dogBirth;
	}
	public void setDogBirth(String dogBirth) {
		this.dogBirth = dogBirth;
	}
	public String getDogNose() {
		return dogNose;
	}
	public void setDogNose(String dogNose) {
		this.dogNose = dogNose;
	}
	/**
	 * The amount due is held as text and returned unparsed, so any numeric check or rounding must
	 * happen in the code that fills or reads it.
	 */
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getAppraisalAddress() {
		return appraisalAddress;
	}
	public void setAppraisalAddress(String appraisalAddress) {
		this.appraisalAddress = appraisalAddress;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	
}
