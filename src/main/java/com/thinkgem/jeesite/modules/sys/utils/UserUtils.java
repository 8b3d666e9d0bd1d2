/*
 * Resolves the current user for admin pages, club sessions and app requests, and offers member,
 * card-type and area lookups. getUser reads the Shiro subject's principal and reloads the User by
 * id, returning an empty User when there is none. getLoginUser first tries the request's "token"
 * parameter through UserDao and falls back to getUser, throwing ZAException 1001 when neither
 * gives a user. getLoginMember and getLoginPartner build on these two.
 */
package com.thinkgem.jeesite.modules.sys.utils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.subject.Subject;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.thinkgem.jeesite.common.utils.SpringContextHolder;
import com.thinkgem.jeesite.modules.sys.dao.AreaDao;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.Area;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.security.SystemAuthorizingRealm.Principal;
import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.CardTypeEnum;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.partner.sys.model.PartnerLoginUserInfo;

/**
 * 用户工具类：管理端和俱乐部的登录用户（Shiro会话），会员APP的登录用户（请求参数 token）
 */
public class UserUtils {

	/**
	 * The three DAOs are fetched from the Spring context once, when the class is initialized.
	 */
	private static UserDao userDao = SpringContextHolder.getBean(UserDao.class);
	private static AreaDao areaDao = SpringContextHolder.getBean(AreaDao.class);
	private static MemberDao memberDao = SpringContextHolder.getBean(MemberDao.class);

	/**
	 * 根据ID获取用户
	 */
	public static User get(String id) {
		return userDao.get(id);
	}

	/**
	 * 根据登录名及用户类型获取用户
	 */
	public static User getByLoginNameAndUserType(String loginName, String userType) {
		// A query object that carries only the login name and user type as the filter.
		User user = new User();
		user.setLoginName(loginName);
		user.setUserType(userType);
		return userDao.getByLoginNameAndUserType(user);
	}

	/**
	 * 获取当前登录（Shiro会话）的用户，未登录时返回空用户对象
	 */
	public static User getUser() {
		// A principal that is not a Principal, including null when nobody is logged in, and an id
		// that no longer resolves both end in an empty User.
		Object principal = getSubject().getPrincipal();
		if (principal instanceof Principal) {
			User user = get(((Principal) principal).getId());
			if (user != null) {
				return user;
			}
		}
		// Returned instead of null so callers can read fields directly; getLoginUser detects it by
		// its blank id.
		return new User();
	}

	public static Subject getSubject() {
		return SecurityUtils.getSubject();
	}

	public static Session getSession() {
		return getSubject().getSession();
	}

	/**
	 * 获取当前请求 token 参数对应的会员APP用户，token 无对应用户时为管理端登录用户；都没有时抛出异常
	 */
	public static User getLoginUser() {
		// Outside a request thread the attributes are null, so the token is null and the lookup
		// falls back to the Shiro session.
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes == null ? null : attributes.getRequest();
		String token = request == null ? null : request.getParameter("token");
		// A blank token skips the database query.
		User user = StringUtils.isBlank(token) ? null : userDao.getUserInfoByToken(token);
		if (user == null) {
			User staff = getUser();
			// A blank id marks the empty User that getUser returns when nobody is logged in.
			user = StringUtils.isBlank(staff.getId()) ? null : staff;
		}
		if (user == null) {
			throw new ZAException(1001, "无登录信息，请重新登录");
		}
		return user;
	}

	/**
	 * 获取当前请求 token 对应用户的会员信息
	 */
	public static Member getLoginMember() {
		// getLoginUser throws before this query when there is no user, so the DAO is not called
		// with a missing user.
		return memberDao.getByUserId(getLoginUser().getId());
	}

	/**
	 * 获取当前登录的俱乐部（会话中的 org）用户信息；未登录时编号为空
	 */
	public static PartnerLoginUserInfo getLoginPartner() {
		PartnerLoginUserInfo info = new PartnerLoginUserInfo();
		// Without an "org" session attribute the returned info keeps null id and userId.
		Org org = (Org) getSession().getAttribute("org");
		if (org != null) {
			info.setId(org.getId());
			info.setUserId(getUser().getId());
		}
		return info;
	}

	/**
	 * 会员卡类型（数值，空为默认卡）
	 */
	public static int getMemberCardType(Member member) {
		// For example "2" gives 2, while a null member, a null or empty type, or text such as "A1"
		// or "-1" gives the default card code.
		String cardType = member == null ? null : member.getMemberCardType();
		return StringUtils.isNumeric(cardType) && !cardType.isEmpty() ? Integer.parseInt(cardType)
				: CardTypeEnum.DEFAULT_CARD.code();
	}

	/**
	 * The member found by code goes through the method above, so a null result from the DAO also
	 * gives the default card code.
	 */
	public static int getMemberCardType(String memberCode) {
		return getMemberCardType(memberDao.getByMemberCode(memberCode));
	}

	/**
	 * 省份列表
	 */
	public static List<Area> getProvince() {
		return areaDao.getProvince();
	}

	/**
	 * 省份（名称）下的城市列表
	 */
	public static List<Area> getCityByProvince(String province) {
		// Looks cities up by province name, not by id.
		return areaDao.getCityByName(province);
	}

}
