/*
 * Shiro username/password token extended with a user type and a login type. The realm reads the
 * user type to choose which kind of account the login name is looked up as, e.g. "1" for staff or
 * "3" for a club.
 */
package com.thinkgem.jeesite.modules.sys.security;

/**
 * 用户和密码（包含用户类型、登录方式）令牌类
 */
public class UsernamePasswordToken extends org.apache.shiro.authc.UsernamePasswordToken {

	private static final long serialVersionUID = 1L;

	private String userType;	// 用户类型：1 员工，3 俱乐部
	private String loginType;	// 登录方式

	/**
	 * captcha 与 mobileLogin 由调用方传入，本系统登录不校验验证码
	 */
	public UsernamePasswordToken(String username, char[] password, String userType, boolean rememberMe, String host,
			String captcha, boolean mobileLogin, String loginType) {
		// captcha and mobileLogin are accepted for call compatibility but are not stored.
		super(username, password, rememberMe, host);
		this.userType = userType;
		this.loginType = loginType;
	}

	public String getUserType() {
		return userType;
	}

	public String getLoginType() {
		return loginType;
	}

}
