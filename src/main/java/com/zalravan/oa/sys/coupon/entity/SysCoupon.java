/*
 * Holds one coupon issued to a member: its own code, name, type, face value, effective and end
 * dates, explanation, what it applies to and its state. Every field is a plain property without
 * checks or defaults. Type, face value and state are all text.
 */
package com.zalravan.oa.sys.coupon.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 优惠券Entity
 */
public class SysCoupon extends DataEntity<SysCoupon> {

	private static final long serialVersionUID = 1L;
	private String memberCode;		// 会员号
	private String couponCode;		// 优惠券编号
	private String couponName;		// 优惠券名称
	private String couponType;		// 优惠券类型（1代金券 2抵扣券 3参赛券 4满减券）
	/**
	 * The face value is kept as text, so it must be parsed before any arithmetic.
	 */
	private String facePrice;		// 面值
	private Date effectiveDate;		// 生效日期
	private Date validDate;		// 有效期截止日期
	private String explains;		// 说明
	/**
	 * target and targetId together say what the coupon may be used on.
	 */
	private String target;		// 面向折扣对象
	private String targetId;		// 面向折扣对象ID
	/**
	 * The state is a plain string, so checks compare text such as 0.
	 */
	private String state;		// 状态（0未使用）

	/**
	 * No-arg constructor; every field starts null.
	 */
	public SysCoupon() {
		super();
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public String getFacePrice() {
		return facePrice;
	}

	public void setFacePrice(String facePrice) {
		this.facePrice = facePrice;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	public String getExplains() {
		return explains;
	}

	public void setExplains(String explains) {
		this.explains = explains;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
