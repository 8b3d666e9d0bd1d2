/*
 * Looks up the LoginServer row tied to a user type, member site, short name or breed, and uses its
 * dogType list, isSupport flag and memberSite to decide which dog breeds an account may work with.
 * With isSupport "1", dogType names excluded breeds. With "0", it names the allowed breeds. The
 * validation methods throw ZAException 1001 on a mismatch, while dataScopeFilter, findDogType and
 * getByDogTypeList turn the same rule into SQL fragments or "!"-prefixed breed strings. Short
 * names come from a "club" header, from the Referer path segment after "oa-web/", or from the
 * breed, and are then resolved through the DAO. Several methods read the login user or member from
 * UserUtils, so they need a logged-in session.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.sys.dao.LoginServerDao;
import com.zalravan.oa.sys.entity.LoginServer;
import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import javax.servlet.http.HttpServletRequest;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 账号服务器相关Service
 */
@Service
@Transactional(readOnly = false)
public class LoginServerService extends CrudService<LoginServerDao, LoginServer> {
	
	/**
	 * Used for the user-type, member-site and alike lookups, while the short-name lookups go
	 * through the inherited dao.
	 */
	@Autowired
	private LoginServerDao loginServerDao;

	// 是否可以创建犬只
	public String validDogType(Dog dog) {
		// 获取登录会员
		Member member = UserUtils.getLoginMember();
		// 获取当前会员帐号所在服务器
		LoginServer loginServer = loginServerDao.getByUserType(member.getUser().getUserType());
		// When no server row matches the user type, no breed restriction applies and the method
		// returns null.
		if (loginServer != null) {
			// The whole dogType string is compared with the breed. For example, dogType "A,B" with
			// breed "A" is not equal, so isSupport "0" throws and isSupport "1" falls through to
			// the site check.
			if (loginServer.getDogType().equals(dog.getDogBreed())
					&& "1".equals(loginServer.getIsSupport())) {
				throw new ZAException(1001, "请输入正确的血统证书号!");
			} else if (!loginServer.getDogType().equals(dog.getDogBreed())
					&& "0".equals(loginServer.getIsSupport())) {
				throw new ZAException(1001, "请输入正确的血统证书号!");
			} else {				
				// Passes when both sites are blank, or when the server site (null read as "")
				// equals the owner site. For example, a null server site and an empty owner site
				// pass, and server "X" with owner "X" passes.
				if ((StringUtils.isBlank(loginServer.getMemberSite())
						&& StringUtils.isBlank(dog.getDogOwnerSite()))
						|| (loginServer.getMemberSite() == null ? "" : loginServer.getMemberSite()).equals(dog.getDogOwnerSite())) {
					return loginServer.getDogType();
				} else {
					throw new ZAException(1001, "请输入正确的血统证书号!");
				}
			}
		}
		// A null result tells the caller that no server is configured for this user type.
		return null;
	}

	// 获取犬只查询后缀
	public String findDogType() {
		
		User loginUser = UserUtils.getLoginUser();
		
		LoginServer loginServer = loginServerDao.getByUserType(loginUser.getUserType());
		
		if (loginServer != null) {
			
			// "!" marks the value as excluded. The list is not split here, so dogType "A,B" gives
			// "!A,B", unlike getByDogTypeList.
			if ("1".equals(loginServer.getIsSupport())) {				
				return "!" + loginServer.getDogType();				
			} else {				
				return loginServer.getDogType();				
			}			
		}		
		return null;		
	}

	// 根据幼犬登记卡编号和所属会员号是否可以创建犬只
	public String validBirthDogType(DogBirthCertificate dogBirthCertificate, Member member) {
		// 获取当前会员帐号所在服务器
		LoginServer loginServer = loginServerDao.getByUserType(member.getUser().getUserType());
		// Same decision order as validDogType, but it uses the certificate's breed and owner site
		// and the given member instead of the session member.
		if (loginServer != null) {
			if (loginServer.getDogType().equals(dogBirthCertificate.getDogBreed())
					&& "1".equals(loginServer.getIsSupport())) {
				throw new ZAException(1001, "请输入正确的登记卡编号!");
			} else if (!loginServer.getDogType().equals(dogBirthCertificate.getDogBreed())
					&& "0".equals(loginServer.getIsSupport())) {
				throw new ZAException(1001, "请输入正确的登记卡编号!");
			} else {
				
				if ((StringUtils.isBlank(loginServer.getMemberSite()) 
						&& StringUtils.isBlank(dogBirthCertificate.getDogOwnerSite())) 
						|| (loginServer.getMemberSite() == null ? "" : loginServer.getMemberSite()).equals(dogBirthCertificate.getDogOwnerSite())) {
					return loginServer.getDogType();
				} else {
					throw new ZAException(1001, "请输入正确的登记卡编号!");
				}
			}
		}
		return null;
	}

	// 根据幼犬登记卡编号和所属会员号是否可以创建犬只
	public String validBirthDogType(DogBirthCertificate dogBirthCertificate) {
		// 获取登录会员
		Member member = UserUtils.getLoginMember();
		// The session member is supplied here so that both overloads share one rule set.
		return this.validBirthDogType(dogBirthCertificate, member);
	}

	// 生成SQL过滤信息
	public String dataScopeFilter() {
		
		StringBuilder sb = new StringBuilder();
		
		User loginUser;		
		// When no user is logged in, UserUtils throws ZAException and the filter falls back to the
		// server for user type "2".
		try {
			loginUser = UserUtils.getLoginUser();
		} catch (ZAException e) {
			loginUser = new User();
			loginUser.setUserType("2");				
		}
		LoginServer loginServer = loginServerDao.getByUserType(loginUser.getUserType());
		// Null means no filter, and callers must then skip the condition.
		if (loginServer == null) {
			return null;
		}
		
		String dogType = loginServer.getDogType();
		
		// The fragment is meant to follow a column name. For example, isSupport "1" with "A,B"
		// gives " NOT IN ('A','B')", and isSupport "0" with "A" gives " ='A'".
		if ("1".equals(loginServer.getIsSupport())) {
			if (dogType.contains(",")) {
				sb.append(" NOT IN (");
				String[] split = dogType.split(",");
				for (int i = 0; i < split.length; i++) {
					sb.append("'" + split[i] + "',");
				}
				// Drops the comma left after the last quoted value.
				sb.deleteCharAt(sb.length() - 1);
				sb.append(")");
			} else {				
				sb.append(" !='" + dogType + "'");
			}
		} else {
			if (dogType.contains(",")) {
				sb.append(" IN (");
				String[] split = dogType.split(",");
				for (int i = 0; i < split.length; i++) {
					sb.append("'" + split[i] + "',");
				}
				sb.deleteCharAt(sb.length() - 1);
				sb.append(")");
			} else {				
				// A single breed with isSupport other than "1" yields an equality test.
				sb.append(" ='" + dogType + "'");
			}
		}
		return sb.toString();
	}
	
	public void validUserBind(User user, Member member) {
		LoginServer loginServer = loginServerDao.getByUserType(user.getUserType());
		// The empty branch means binding is allowed unchecked when the server has no member site
		// and the user type is "2".
		if (StringUtils.isBlank(loginServer.getMemberSite()) && "2".equals(user.getUserType())) {
				
		} else {
			// Otherwise the user type must equal the member's site. After that, a server member
			// site of "0" rejects any binding.
			if (!user.getUserType().equals(member.getMemberSite())) {
				throw new ZAException(1001, "该账号类型不支持绑定非同类会员号!");
			}
			if ("0".equals(loginServer.getMemberSite())) {
				throw new ZAException(1001, "该账号类型不支持绑定会员号!");
			}
		}
	}
	
	/**
	 * Returns "false" when the url contains the user type's short name as a path segment, and
	 * "true" otherwise. For example, a blank type maps to "uc", so ".../oa-web/uc/x" gives
	 * "false".
	 */
	public String checkLogout(String userType,String url) {
		String shotName = getShortNameByUserType(userType);
		Boolean flag;
		if(url.contains("/"+shotName+"/")){
			flag = false;
		}else{
			flag =  true;
		}
		return  flag.toString();
	}
	
	public String getShortNameByUserType(String userType){
		
		// A blank user type maps to "uc" without a database lookup.
		if(StringUtils.isBlank(userType)) return "uc";
		LoginServer loginServer =	dao.getByUserType(userType);
		
		return loginServer.getUserShortName();
	}
	// 根据用户请求路径获取对应帐号服务器信息
	public LoginServer getLoginServerByUrl(HttpServletRequest request) {		
		// The short name comes from the Referer header, not from the request's own URL.
		String shortName = getShortNameByUrl(request);		
		return dao.getByShortName(shortName);
	}
	// 获取用户请求路径关键字
	public String getShortNameByUrl(HttpServletRequest request) {
		
		if(request == null) {		
			throw new ZAException(1, "获取参数错误，请重试");
		}
		String url = request.getHeader("Referer");
		
		System.out.println("======Referer======url========"+url);
		
		// A blank Referer, or one containing either of the two listed hosts, maps to "uc".
		if (StringUtils.isBlank(url) || url.contains("www.site-one.example") || url.contains("www.site-two.example") ) {
			
			return "uc";
		}
		String regEx = "oa-web";
		String separator = "/";
		// The index points just past "oa-web/". It is computed before the -1 check but used only
		// after it.
		int index = url.indexOf(regEx) + regEx.length() + separator.length();
		if (url.indexOf(regEx) == -1) {
			throw new ZAException(1, "获取参数错误，请重试");
		}
		
		url = url.substring(index);
		index = url.indexOf(separator);
		
		return url.substring(0, index);
	}
	
	// 根据请求头club或请求路径获取关键字
	public String getShortNameByClub(HttpServletRequest request) {

		if (request == null) {
			throw new ZAException(1, "获取参数错误，请重试");
		}
		String url = request.getHeader("Referer");

		System.out.println("======Referer======url========" + url);

		String club = request.getHeader("club");

		// A non-blank club header takes priority over the Referer. Unknown club values fall back
		// to "uc".
		if (StringUtils.isNotBlank(club)) {
			switch (club) {
			case "cku":
				return "uc";
			case "ckudc":
				return "dc";
			case "ckumc":
				return "mc";
			default:
				return "uc";
			}
		}

		// Without a club header, the parsing is the same as getShortNameByUrl.
		if (StringUtils.isBlank(url) || url.contains("www.site-one.example") || url.contains("www.site-two.example")) {

			return "uc";
		}
		String regEx = "oa-web";
		String separator = "/";
		int index = url.indexOf(regEx) + regEx.length() + separator.length();
		if (url.indexOf(regEx) == -1) {
			throw new ZAException(1, "获取参数错误，请重试");
		}

		url = url.substring(index);
		index = url.indexOf(separator);

		return url.substring(0, index);
	}
	// 根据用户请求获取对应帐号服务器信息
	public LoginServer getLoginServerByClub(HttpServletRequest request) {
		String shortName = getShortNameByClub(request);
		return dao.getByShortName(shortName);
	}
	/**
	 * Two specific breed codes select other short names. Any other breed, including null, stays
	 * "uc".
	 */
	public LoginServer getLoginServerByDogBreed(String dogBreed) {
		String shortName = "uc";
		if ("15C".equals(dogBreed)) {
			 shortName = "mc";
		}
		if ("292".equals(dogBreed)) {
			 shortName = "dc";
		}
		return dao.getByShortName(shortName);
	}
	// 获取与其同类型的其它服务器的会员号前缀
	public String getMemberSiteByAlike() {
		
		StringBuilder sb = new StringBuilder();
		
		User loginUser = UserUtils.getLoginUser();
		LoginServer loginServer = loginServerDao.getByUserType(loginUser.getUserType());
		if (loginServer == null) {
			return null;
		}
		
		// isAlike links this server to another server, whose member site is returned as an
		// equality fragment such as " ='X'".
		String isAlike = loginServer.getIsAlike();
		LoginServer alikeLoginServer = loginServerDao.getByIsAlikeOnMember(isAlike);
		
		if (alikeLoginServer == null) {
			return null;
		}
		sb.append(" ='" + alikeLoginServer.getMemberSite() + "'");
		
		return sb.toString();
	}
	
	// 获取当前服务器狗种
	public String getByDogTypeList() {
		
		User loginUser = UserUtils.getLoginUser();
		
		LoginServer loginServer = loginServerDao.getByUserType(loginUser.getUserType());
		
		if (loginServer == null) {
			return null;
		}
		
		// With isSupport "1" each listed breed gets its own "!" prefix. For example, "A,B" gives
		// "!A,!B", and "A" gives "!A".
		if ("1".equals(loginServer.getIsSupport())) {		
			StringBuilder sb = new StringBuilder();
			if (loginServer.getDogType().contains(",")) {				
				String[] split = loginServer.getDogType().split(",");				
				for (int i = 0; i < split.length; i++) {					
					sb.append("!" + split[i] + ",");					
				}				
				sb.deleteCharAt(sb.length() - 1);				
				return sb.toString();				
			} else {				
				sb.append("!" + loginServer.getDogType());
				return sb.toString();				
			}			
		} else {			
			// With any other isSupport value, the raw dogType list is returned unchanged.
			return loginServer.getDogType();			
		}		
	}
		
	public void findDogType(String dogBreed,String memberSite) {
		// 获取登录用户
		User loginUser = UserUtils.getLoginUser();
		// Applies the check for the logged-in user's type.
		findDogType(dogBreed,loginUser.getUserType(), memberSite);
	}
	public void findDogType(String dogBreed, String userType,String memberSite) {
		LoginServer loginServer = loginServerDao.getByUserType(userType);
		if (loginServer != null) {
			// With isSupport "1" this throws if the breed equals any listed entry. With "0" it
			// throws if the breed equals no listed entry. The site is compared only when
			// memberSite is non-null.
			String[] dogBreeds = loginServer.getDogType().split(",");
			// The "0" branch tests the whole list, so an absent breed throws on the first pass of
			// the loop.
			for (String str : dogBreeds) {
				if (str.equals(dogBreed)
						&& "1".equals(loginServer.getIsSupport())) {
					throw new ZAException(1001, "犬种与当前会员所属协会不匹配!");
				} else if (!Arrays.asList(dogBreeds).contains(dogBreed)
						&& "0".equals(loginServer.getIsSupport())) {
					throw new ZAException(1001, "犬种与当前会员所属协会不匹配!");
				}
			}
			// A null memberSite skips the site check. A null server site is compared as "".
			if(memberSite != null && !memberSite.equals(loginServer.getMemberSite() == null ? "" : loginServer.getMemberSite())) {
				throw new ZAException(1001, "犬种与当前会员所属协会不匹配!");
			}
		}
	}
	
	/**
	 * Picks the server by member site instead of user type, and has no site check.
	 */
	public void findDogTypeByMemberSite(String dogBreed, String memberSite){
		LoginServer loginServer = this.getLoginServerByMemberSite(memberSite);
		if (loginServer != null) {
			// Here the "0" branch compares each entry on its own. For example, list "A" with breed
			// "A" passes.
			String[] dogBreeds = loginServer.getDogType().split(",");
			for (String str : dogBreeds) {
				if (str.equals(dogBreed)
						&& "1".equals(loginServer.getIsSupport())) {
					throw new ZAException(1001, "犬种与当前会员所属协会不匹配!");
				} else if (!str.equals(dogBreed)
						&& "0".equals(loginServer.getIsSupport())) {
					throw new ZAException(1001, "犬种与当前会员所属协会不匹配!");
				}
			}
		}
	}

	public LoginServer getLoginServerByMemberSite(String memberSite) {
		return loginServerDao.getByMemberSite(memberSite);
	}
}
