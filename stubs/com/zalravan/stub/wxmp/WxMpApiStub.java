// Stands in for the WeChat official-account API (cgi-bin/token, cgi-bin/ticket/getticket, sns/oauth2/access_token).
package com.zalravan.stub.wxmp;

import com.alibaba.fastjson.JSON;
import com.thinkgem.jeesite.common.config.Global;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Issues access tokens to the account set in wechat.mp.app_id / wechat.mp.key, and JS-API tickets for the
 * tokens it issued; anything else is answered with the API's error codes.
 */
@Controller
@RequestMapping("/stub/wxmp")
public class WxMpApiStub {

	/**
	 * Tokens here never expire and earlier ones stay valid after a new one is issued, unlike
	 * WeChat, which limits each token to its expires_in seconds.
	 */
	private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

	@RequestMapping(value = "/cgi-bin/token", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String token(String grant_type, String appid, String secret) {
		if (!"client_credential".equals(grant_type)) {
			return error(40002, "invalid grant_type");
		}
		if (!Global.getConfig("wechat.mp.app_id").equals(appid) || !Global.getConfig("wechat.mp.key").equals(secret)) {
			return error(40125, "invalid appsecret");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		TOKENS.put(token, appid);
		Map<String, Object> ans = new HashMap<>();
		ans.put("access_token", token);
		ans.put("expires_in", 7200);
		return JSON.toJSONString(ans);
	}

	@RequestMapping(value = "/cgi-bin/ticket/getticket", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String ticket(String access_token, String type) {
		if (access_token == null || !TOKENS.containsKey(access_token)) {
			return error(40001, "invalid credential, access_token is invalid");
		}
		if (!"jsapi".equals(type)) {
			return error(40097, "invalid args");
		}
		Map<String, Object> ans = new HashMap<>();
		ans.put("errcode", 0);
		ans.put("errmsg", "ok");
		ans.put("ticket", "tk" + Integer.toHexString((access_token + type).hashCode()));
		ans.put("expires_in", 7200);
		return JSON.toJSONString(ans);
	}

	@RequestMapping(value = "/sns/oauth2/access_token", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String oauth(String appid, String secret, String code) {
		if (!Global.getConfig("wechat.mp.app_id").equals(appid) || !Global.getConfig("wechat.mp.key").equals(secret)) {
			return error(40125, "invalid appsecret");
		}
		// Any non-blank code is accepted any number of times and always gives the same openid,
		// unlike WeChat, whose codes work only once.
		if (code == null || code.trim().isEmpty()) {
			return error(40029, "invalid code");
		}
		Map<String, Object> ans = new HashMap<>();
		ans.put("access_token", UUID.randomUUID().toString().replace("-", ""));
		ans.put("openid", "o" + Integer.toHexString(code.hashCode()));
		return JSON.toJSONString(ans);
	}

	private static String error(int code, String msg) {
		Map<String, Object> ans = new HashMap<>();
		ans.put("errcode", code);
		ans.put("errmsg", msg);
		return JSON.toJSONString(ans);
	}

}
