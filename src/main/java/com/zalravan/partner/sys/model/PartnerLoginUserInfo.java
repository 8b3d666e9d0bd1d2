/*
 * Pairs a club's organization id with the id of the signed-in user, through plain getters and
 * setters that do no checking.
 */
package com.zalravan.partner.sys.model;

/**
 * 俱乐部登录用户信息
 */
public class PartnerLoginUserInfo {

	// 俱乐部（机构）编号
	private String id;
	// 登录用户编号
	private String userId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
