/*
 * Entity describing one registration's place in a repeated-registration discount. It links a
 * registration to a main show, records the sign that groups registrations together, and marks
 * whether this one is waived along with its batch and its position in that batch. All state is
 * plain fields with direct getters and setters, and nothing is checked or derived here.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 参赛报名优惠（循环报名）Entity
 */
public class ShowApplyDiscount extends DataEntity<ShowApplyDiscount> {

	private static final long serialVersionUID = 1L;
	private String showApplyId;		// 报名id
	private String showMainId;		// 主犬展id
	private String runningNumber;		// 流水号
	private String discountSign;		// 循环标识（犬主会员号）
	/**
	 * Compare against the string "0" to test for a waiver; null means no value was set.
	 */
	private String isDiscount;		// 是否减免（0减免，1不减免）
	private String cycleSign;		// 循环批次
	private Integer cycleSignNo;		// 批次内序号

	public ShowApplyDiscount() {
		super();
	}

	public String getShowApplyId() {
		return showApplyId;
	}

	public void setShowApplyId(String showApplyId) {
		this.showApplyId = showApplyId;
	}

	public String getShowMainId() {
		return showMainId;
	}

	public void setShowMainId(String showMainId) {
		this.showMainId = showMainId;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public String getDiscountSign() {
		return discountSign;
	}

	public void setDiscountSign(String discountSign) {
		this.discountSign = discountSign;
	}

	public String getIsDiscount() {
		return isDiscount;
	}

	public void setIsDiscount(String isDiscount) {
		this.isDiscount = isDiscount;
	}

	public String getCycleSign() {
		return cycleSign;
	}

	public void setCycleSign(String cycleSign) {
		this.cycleSign = cycleSign;
	}

	public Integer getCycleSignNo() {
		return cycleSignNo;
	}

	public void setCycleSignNo(Integer cycleSignNo) {
		this.cycleSignNo = cycleSignNo;
	}
}
