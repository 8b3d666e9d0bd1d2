package com.zalravan.oa.sys.service;

import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户校验Service
 */
@Service
@Transactional(readOnly = true)
public class UserService {

	@Autowired
	private UserDao userDao;

	/**
	 * 绑定手机号是否可用
	 * <p>
	 * Answers "true" when no other user of the same user type has bound this mobile, "false"
	 * otherwise (the form-validation convention). The user given by userId may hold it already.
	 */
	public String bindMobileCheck(String mobile, String userId, String userType) {
		if (StringUtils.isBlank(mobile)) {
			return "true";
		}
		List<User> users = userDao.check("bind_mobile", mobile, userType);
		if (users != null) {
			for (User user : users) {
				if (user != null && !user.getId().equals(userId)) {
					return "false";
				}
			}
		}
		return "true";
	}

}
