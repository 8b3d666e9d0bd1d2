/*
 * Authenticates a club user by checking the login name and password against the user stored for
 * user type "3". The user must also own exactly one unexpired organisation, and only then is a
 * Shiro login performed and that organisation put in the session under "org". Every rejection
 * throws ZAException with code 1001.
 */
package com.zalravan.partner.open.sys.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.service.OrgService;
import com.zalravan.util.MD5Generator;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.security.UsernamePasswordToken;
import com.thinkgem.jeesite.modules.sys.service.SystemService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 俱乐部系统管理
 */
@Service
@Transactional(readOnly = true)
public class AppLoginService {
    @Autowired
    private UserDao userDao;
    @Autowired
    private SystemService systemService;
    @Autowired
    private OrgService orgService;

    @Transactional(readOnly = false)
    public void login(String loginName, String password, String host, String loginType) {
        String userType = "3"; // 俱乐部用户表示
        // 校验登录帐号、密码是否正确，以及帐号状态
        // 1.登录帐号
        if (StringUtils.isBlank(loginName)) {
            throw new ZAException(1001, "登录名不能为空");
        }
        // 2. 密码
        if (StringUtils.isBlank(password)) {
            throw new ZAException(1001, "密码不能为空");
        }
        User user = systemService.getUserByLoginNameAndUserType(loginName, userType);
        if (user == null) {
            throw new ZAException(1001, "登录帐号不存在");
        }
        // The stored password is compared with MD5Generator.generate16 of the entered password, so
        // stored values must have been made the same way.
        if (!user.getPassword().equals(MD5Generator.generate16(password))) {
            throw new ZAException(1001, "您输入的密码不正确");
        }
        // 判断该用户是否只对应一条机构数据
        Org org1 = new Org();
        org1.setUser(user);
        List<Org> orgs = orgService.findList(org1);
        if (orgs.size() == 1) {
            if (orgs.get(0).getEndDate().getTime() < System.currentTimeMillis()) {
                throw new ZAException(1001, "对不起您的帐号已经过期，请联系CKU处理");
            } else {
                // The token carries the plain password and the user type. If Shiro's login throws,
                // the organisation is never stored in the session, because that step comes after
                // it.
                UsernamePasswordToken token = new UsernamePasswordToken(loginName, password.toCharArray(), userType,
                        false, host, "", false, loginType);
                SecurityUtils.getSubject().login(token);
                SecurityUtils.getSubject().getSession().setAttribute("org", orgs.get(0));
            }

        } else {
            throw new ZAException(1001, "对不起您的帐号信息有误，请联系CKU处理");
        }

    }

}
