/*
 * Shiro realm that authenticates by looking up the user by login name and user type, and hands
 * back the stored password as the credential. The constructor installs a matcher that hashes the
 * submitted password with generate16 and requires an exact match. Authorisation reloads the user
 * by the principal's id, grants the user type as a role and adds each comma-separated permission
 * string. The hash must stay the same as SystemService.entryptPassword, or users saved there
 * cannot log in.
 */
package com.thinkgem.jeesite.modules.sys.security;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.springframework.beans.factory.annotation.Autowired;

import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.service.SystemService;
import com.zalravan.util.MD5Generator;

/**
 * 系统安全认证实现类：按登录名和用户类型查用户，密码按存储方式（MD5取16位）比对，授予用户的权限字符串
 */
public class SystemAuthorizingRealm extends AuthorizingRealm {

	/** 管理端员工的用户类型 */
	public static final String USER_TYPE_STAFF = "1";

	@Autowired
	private SystemService systemService;

	public SystemAuthorizingRealm() {
		// The cast supports only Shiro's UsernamePasswordToken and its subclasses. A null stored
		// password never matches, because equals on a String with null is false.
		setCredentialsMatcher((token, info) -> MD5Generator
				.generate16(new String(((org.apache.shiro.authc.UsernamePasswordToken) token).getPassword()))
				.equals(info.getCredentials()));
	}

	/**
	 * 认证回调函数, 登录时调用；管理端表单登录（Shiro自带令牌）按员工类型查询
	 */
	@Override
	protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authcToken) throws AuthenticationException {
		org.apache.shiro.authc.UsernamePasswordToken token = (org.apache.shiro.authc.UsernamePasswordToken) authcToken;
		// The unqualified name is this package's token, which carries the user type; a plain Shiro
		// token is looked up as staff type "1".
		String userType = token instanceof UsernamePasswordToken ? ((UsernamePasswordToken) token).getUserType()
				: USER_TYPE_STAFF;
		User user = systemService.getUserByLoginNameAndUserType(token.getUsername(), userType);
		if (user == null) {
			throw new UnknownAccountException();
		}
		// The principal keeps only id and login name, and the stored hash becomes the credential
		// the matcher compares against.
		return new SimpleAuthenticationInfo(new Principal(user), user.getPassword(), getName());
	}

	/**
	 * 授权查询回调函数：用户的权限字符串（逗号分隔）
	 */
	@Override
	protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
		Principal principal = (Principal) getAvailablePrincipal(principals);
		// The user is reloaded on each authorisation lookup, so a deleted user gets an empty
		// AuthorizationInfo.
		User user = systemService.getUser(principal.getId());
		SimpleAuthorizationInfo info = new SimpleAuthorizationInfo();
		// 用户类型即角色（1 员工，3 俱乐部），管理端与俱乐部页面按角色放行
		if (user != null && StringUtils.isNotBlank(user.getUserType())) {
			info.addRole(user.getUserType());
		}
		if (user != null && StringUtils.isNotBlank(user.getPermissions())) {
			// split drops empty entries and trim removes spaces, e.g. "a, ,b" gives "a" and "b"
			// with no blank permission.
			for (String permission : StringUtils.split(user.getPermissions(), ",")) {
				info.addStringPermission(permission.trim());
			}
		}
		return info;
	}

	/**
	 * 授权用户信息
	 */
	public static class Principal implements Serializable {

		private static final long serialVersionUID = 1L;

		private String id; // 编号
		private String loginName; // 登录名

		/**
		 * Only id and login name are copied, keeping the serializable principal small.
		 */
		public Principal(User user) {
			this.id = user.getId();
			this.loginName = user.getLoginName();
		}

		public String getId() {
			return id;
		}

		@Override
		public String toString() {
			// Shiro and views that print the principal see the login name.
			return loginName;
		}

	}

}
