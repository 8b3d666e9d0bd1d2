/*
 * User service used by the realm to load users by id or by login name plus type, and by callers to
 * save users. entryptPassword produces the same generate16 hash the realm's matcher compares.
 */
package com.thinkgem.jeesite.modules.sys.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.zalravan.util.MD5Generator;

/**
 * 系统管理：用户
 */
@Service
@Transactional(readOnly = true)
public class SystemService {

	@Autowired
	private UserDao userDao;

	/**
	 * 获取用户
	 */
	public User getUser(String id) {
		return userDao.get(id);
	}

	/**
	 * 根据登录名及用户类型获取用户
	 */
	public User getUserByLoginNameAndUserType(String loginName, String userType) {
		// A throwaway User carries the two lookup keys as the DAO query parameter.
		User user = new User();
		user.setLoginName(loginName);
		user.setUserType(userType);
		return userDao.getByLoginNameAndUserType(user);
	}

	/**
	 * 保存用户（新增或更新）
	 */
	@Transactional(readOnly = false)
	public void saveUser(User user) {
		// getIsNewRecord chooses insert or update, and preInsert or preUpdate must run first so
		// the entity is prepared before the DAO call.
		if (user.getIsNewRecord()) {
			user.preInsert();
			userDao.insert(user);
		} else {
			user.preUpdate();
			userDao.update(user);
		}
	}

	/**
	 * 生成安全的密码：与登录校验一致，取MD5的16位
	 */
	public static String entryptPassword(String plainPassword) {
		return MD5Generator.generate16(plainPassword);
	}

}
