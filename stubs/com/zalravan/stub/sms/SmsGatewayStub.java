// Stands in for the SMS gateway (sms.url): takes one message per form post, as ZtSmsUtil sends it.
package com.zalravan.stub.sms;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import com.thinkgem.jeesite.common.config.Global;
import com.zalravan.util.MD5Generator;

/**
 * Checks the account (username and password signed as md5(md5(password) + tkey) against the
 * sms.* settings), the mobile number (11 digits) and the content, and answers "0,<message id>";
 * any failed check answers HTTP 400 with the reason. Keeps each message it takes, as
 * "mobile=...&content=...&productid=...", for a reader on this machine.
 */
@Controller
@RequestMapping("/stub/sms")
public class SmsGatewayStub {

	public static final List<String> TAKEN = new CopyOnWriteArrayList<>();

	@RequestMapping(value = "/send", method = RequestMethod.POST)
	@ResponseBody
	public String send(@RequestParam(value = "username", required = false) String username,
			@RequestParam(value = "tkey", required = false) String tkey,
			@RequestParam(value = "password", required = false) String password,
			@RequestParam(value = "mobile", required = false) String mobile,
			@RequestParam(value = "content", required = false) String content,
			@RequestParam(value = "productid", required = false) String productId, HttpServletResponse response) {
		String error = null;
		if (!StringUtils.equals(username, Global.getConfig("sms.username")) || StringUtils.isBlank(tkey)
				|| !StringUtils.equals(password, MD5Generator.generate(
						MD5Generator.generate(StringUtils.defaultString(Global.getConfig("sms.password"))) + tkey))) {
			error = "bad account";
		} else if (mobile == null || !mobile.matches("1\\d{10}")) {
			error = "bad mobile";
		} else if (StringUtils.isBlank(content)) {
			error = "empty content";
		} else if (StringUtils.isBlank(productId)) {
			error = "no product";
		}
		if (error != null) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return error;
		}
		TAKEN.add("mobile=" + mobile + "&content=" + content + "&productid=" + productId);
		return "0," + UUID.nameUUIDFromBytes((tkey + mobile + content).getBytes()).toString().replace("-", "");
	}

}
