// Stands in for WeChat Pay API v2 (pay/unifiedorder, pay/orderquery, pay/closeorder): orders stay unpaid.
package com.zalravan.stub.wxpay;

import com.github.wxpay.sdk.WXPayUtil;
import com.thinkgem.jeesite.common.config.Global;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Checks the merchant's MD5 signature (key wechat.mp.key or wechat.pay.api_key) and the required fields, keeps the orders it
 * creates (state NOTPAY, CLOSED once closed) and answers signed XML as the v2 API does.
 */
@Controller
@RequestMapping("/stub/wxpay/pay")
public class WxPayV2Stub {

	private static final Map<String, String> STATES = new ConcurrentHashMap<>();

	@RequestMapping(value = "/unifiedorder", produces = "text/xml;charset=UTF-8")
	@ResponseBody
	public String unifiedOrder(HttpServletRequest request) throws Exception {
		Map<String, String> req = WXPayUtil.xmlToMap(body(request));
		String error = check(req, "body", "out_trade_no", "total_fee", "spbill_create_ip", "notify_url", "trade_type");
		if (error == null && "JSAPI".equals(req.get("trade_type")) && isBlank(req.get("openid"))) {
			error = "openid";
		}
		if (error != null) {
			return fail(error);
		}
		STATES.putIfAbsent(req.get("out_trade_no"), "NOTPAY");
		Map<String, String> ans = success(req);
		ans.put("trade_type", req.get("trade_type"));
		ans.put("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
		return sign(ans, req);
	}

	@RequestMapping(value = "/orderquery", produces = "text/xml;charset=UTF-8")
	@ResponseBody
	public String orderQuery(HttpServletRequest request) throws Exception {
		Map<String, String> req = WXPayUtil.xmlToMap(body(request));
		String error = check(req, "out_trade_no");
		if (error != null) {
			return fail(error);
		}
		Map<String, String> ans = success(req);
		String state = STATES.get(req.get("out_trade_no"));
		if (state == null) {
			ans.put("result_code", "FAIL");
			ans.put("err_code", "ORDERNOTEXIST");
		} else {
			ans.put("out_trade_no", req.get("out_trade_no"));
			ans.put("trade_state", state);
		}
		return sign(ans, req);
	}

	@RequestMapping(value = "/closeorder", produces = "text/xml;charset=UTF-8")
	@ResponseBody
	public String closeOrder(HttpServletRequest request) throws Exception {
		Map<String, String> req = WXPayUtil.xmlToMap(body(request));
		String error = check(req, "out_trade_no");
		if (error != null) {
			return fail(error);
		}
		Map<String, String> ans = success(req);
		if (STATES.replace(req.get("out_trade_no"), "CLOSED") == null) {
			ans.put("result_code", "FAIL");
			ans.put("err_code", "ORDERNOTEXIST");
		}
		return sign(ans, req);
	}

	/**
	 * The XML the merchant posted. The SDK posts it without a content type, so it arrives as a form post; when
	 * the container has already parsed it into parameters, it is put back together from them.
	 */
	private static String body(HttpServletRequest request) throws Exception {
		String body = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
		if (body.trim().isEmpty()) {
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
				sb.append(e.getKey());
				if (!e.getValue()[0].isEmpty()) {
					sb.append('=').append(e.getValue()[0]);
				}
			}
			body = sb.toString();
		}
		return body;
	}

	private String check(Map<String, String> req, String... required) throws Exception {
		if (key(req) == null) {
			return "签名错误";
		}
		for (String name : required) {
			if (isBlank(req.get(name))) {
				return name;
			}
		}
		return null;
	}

	/** The key of the merchant whose signature the request carries: the official account's or the native one's. */
	private String key(Map<String, String> req) throws Exception {
		for (String name : new String[] { "wechat.mp.key", "wechat.pay.api_key" }) {
			if (WXPayUtil.isSignatureValid(req, Global.getConfig(name))) {
				return Global.getConfig(name);
			}
		}
		return null;
	}

	private Map<String, String> success(Map<String, String> req) {
		Map<String, String> ans = new HashMap<>();
		ans.put("return_code", "SUCCESS");
		ans.put("return_msg", "OK");
		ans.put("result_code", "SUCCESS");
		ans.put("appid", req.get("appid"));
		ans.put("mch_id", req.get("mch_id"));
		ans.put("nonce_str", WXPayUtil.generateNonceStr());
		return ans;
	}

	private String fail(String msg) throws Exception {
		Map<String, String> ans = new HashMap<>();
		ans.put("return_code", "FAIL");
		ans.put("return_msg", msg);
		return WXPayUtil.mapToXml(ans);
	}

	private String sign(Map<String, String> ans, Map<String, String> req) throws Exception {
		return WXPayUtil.generateSignedXml(ans, key(req));
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

}
