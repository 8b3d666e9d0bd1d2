/*
 * User entity read during login and authorisation. The login name together with the user type
 * selects the account, and the password holds the stored generate16 hash that the realm's matcher
 * compares. The user type becomes the Shiro role, and the comma-separated permissions become
 * permission strings, some of which DataPermissionUtil reads as data limits.
 */
package com.thinkgem.jeesite.modules.sys.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 用户Entity
 */
public class User extends DataEntity<User> {

	private static final long serialVersionUID = 1L;
	private String loginName;	// 登录名
	private String password;	// 密码
	private String name;	// 姓名
	private String userType;	// 用户类型
	private String loginType;	// 登录方式
	private String ticket;	// 登录令牌
	private String permissions;	// 权限字符串（逗号分隔）

	public User() {
		super();
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	/**
	 * Keeps the stored password hash out of JSON output.
	 */
	@JsonIgnore
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	/**
	 * Permission strings are likewise left out of JSON output.
	 */
	@JsonIgnore
	public String getPermissions() {
		return permissions;
	}

	public void setPermissions(String permissions) {
		this.permissions = permissions;
	}

	/**
	 * 是否超级管理员（编号为1）
	 */
	public boolean isAdmin() {
		// Only id "1" counts; a null id gives false because the constant is on the left.
		return "1".equals(id);
	}

}
