/*
 * Champion registration entity that ties a dog's pedigree certificate number to a registration
 * type code, a print state and a review note. Id and the other shared columns come from
 * DataEntity, and the class adds no logic beyond its accessors.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 冠军登录Entity
 * loginType：1冠军，5超级冠军，6世界冠军，7幼犬冠军。
 */
public class ChampionLogin extends DataEntity<ChampionLogin> {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a String, the same form ShowApply uses for its own pedigreeCertified.
	 */
	private String pedigreeCertified;		// 血统证书号
	private String loginType;		// 登录类型
	private String printState;		// 打印状态（1已打印）
	private String reviewRemarks;		// 审核备注

	public ChampionLogin() {
		super();
	}

	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getPrintState() {
		return printState;
	}

	public void setPrintState(String printState) {
		this.printState = printState;
	}

	public String getReviewRemarks() {
		return reviewRemarks;
	}

	public void setReviewRemarks(String reviewRemarks) {
		this.reviewRemarks = reviewRemarks;
	}
}
