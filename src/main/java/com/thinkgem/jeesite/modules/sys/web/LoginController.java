/*
 * Serves the admin login page and the admin index under the configured adminPath. GET shows the
 * login form; POST renders the same view, adding an error message when the request carries Shiro's
 * form-filter failure attribute and echoing back the submitted username.
 */
package com.thinkgem.jeesite.modules.sys.web;

import javax.servlet.http.HttpServletRequest;

import org.apache.shiro.web.filter.authc.FormAuthenticationFilter;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import com.thinkgem.jeesite.common.web.BaseController;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

/**
 * 管理端登录：登录页，登录失败时（由Shiro表单过滤器转来）显示提示；登录后的首页
 */
@Controller
public class LoginController extends BaseController {

	@RequestMapping(value = "${adminPath}/login", method = RequestMethod.GET)
	public String login() {
		return "modules/sys/sysLogin";
	}

	@RequestMapping(value = "${adminPath}/login", method = RequestMethod.POST)
	public String loginFail(HttpServletRequest request, Model model) {
		// FormAuthenticationFilter stores this attribute on the request when authentication fails.
		if (request.getAttribute(FormAuthenticationFilter.DEFAULT_ERROR_KEY_ATTRIBUTE_NAME) != null) {
			addMessage(model, "用户或密码错误, 请重试.");
		}
		// Only the username is returned so the form can refill it; the password is not.
		model.addAttribute("username", request.getParameter("username"));
		return "modules/sys/sysLogin";
	}

	@RequestMapping(value = "${adminPath}")
	public String index(Model model) {
		// getUser returns an empty User rather than null, so the view always receives a user
		// object.
		model.addAttribute("user", UserUtils.getUser());
		model.addAttribute("adminPath", adminPath);
		return "modules/sys/sysIndex";
	}

}
