/*
 * Serves the club login page and handles its form. GET returns the login view. POST passes
 * username, password, the caller's remote host and loginType to AppLoginService.login. A
 * ZAException sends the same view back with the error message and username, while success
 * redirects to /partner/tree.
 */
package com.zalravan.partner.sys;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import com.zalravan.core.ZAException;
import com.zalravan.partner.open.sys.service.AppLoginService;

/**
 * 俱乐部登录：登录页，提交后由 AppLoginService 登录，成功进入菜单页
 */
@Controller
@RequestMapping("/partner")
public class PartnerLoginController {

	@Autowired
	private AppLoginService appLoginService;

	@RequestMapping(value = "/login", method = RequestMethod.GET)
	public String login() {
		return "partner/sys/login";
	}

	@RequestMapping(value = "/login", method = RequestMethod.POST)
	public String login(String username, String password, String loginType, HttpServletRequest request, Model model) {
		try {
			appLoginService.login(username, password, request.getRemoteHost(), loginType);
		} catch (ZAException e) {
			model.addAttribute("message", e.getMessage());
			model.addAttribute("username", username);
			// Only the username goes back into the model, so the password field comes back empty
			// after a failed attempt.
			return "partner/sys/login";
		}
		// The redirect means a browser refresh reloads the menu page instead of posting the
		// credentials again.
		return "redirect:/partner/tree";
	}

}
