/*
 * Builds the signed request for the Alipay gateway. buildRequest filters the caller's parameters,
 * signs them with the merchant key and adds sign and sign_type. It renders them as hidden inputs
 * of a form that submits itself on load. AlipayNotify shares paraFilter and sign, so changing how
 * the sign string is built also changes notification checks. gateway() reads the address from
 * Global on every call.
 */
package com.alipay.util;

import com.alipay.config.AlipayConfig;
import com.thinkgem.jeesite.common.config.Global;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 支付宝即时到账请求：签名并生成自动提交的表单
 */
public class AlipaySubmit {

	/**
	 * 支付宝网关地址（gateway.do）
	 */
	static final String GATEWAY_CONFIG = "alipay.gateway";

	/**
	 * 生成提交到支付宝网关的HTML表单
	 *
	 * @param sParaTemp     请求参数
	 * @param strMethod     提交方式 post或get
	 * @param strButtonName 确认按钮显示文字
	 */
	public static String buildRequest(Map<String, String> sParaTemp, String strMethod, String strButtonName) {
		Map<String, String> sPara = buildRequestPara(sParaTemp);
		StringBuilder html = new StringBuilder();
		// Every attribute value, including the action URL and the method, goes through escapeHtml,
		// so quotes or angle brackets in values stay inside the attribute.
		html.append("<form id=\"alipaysubmit\" name=\"alipaysubmit\" action=\"")
				.append(escapeHtml(gateway() + "?_input_charset=" + AlipayConfig.input_charset))
				.append("\" method=\"").append(escapeHtml(strMethod)).append("\">");
		// Inputs follow HashMap order, which does not affect the signature because sign sorts the
		// keys.
		for (Map.Entry<String, String> entry : sPara.entrySet()) {
			html.append("<input type=\"hidden\" name=\"").append(escapeHtml(entry.getKey()))
					.append("\" value=\"").append(escapeHtml(entry.getValue())).append("\"/>");
		}
		// submit按钮控件不要含有name属性
		html.append("<input type=\"submit\" value=\"").append(escapeHtml(strButtonName))
				.append("\" style=\"display:none;\"></form>");
		html.append("<script>document.forms['alipaysubmit'].submit();</script>");
		return html.toString();
	}

	/**
	 * HTML属性值转义
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return "";
		}
		// The ampersand is replaced first; replacing it later would turn the entities made by the
		// other replacements into &amp;lt; and the like.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&#39;");
	}

	/**
	 * 网关地址
	 */
	static String gateway() {
		String gateway = Global.getConfig(GATEWAY_CONFIG);
		if (StringUtils.isBlank(gateway)) {
			throw new IllegalStateException("未配置支付宝网关地址 " + GATEWAY_CONFIG);
		}
		return gateway;
	}

	/**
	 * 除去空值和签名参数后加上 sign、sign_type
	 */
	private static Map<String, String> buildRequestPara(Map<String, String> sParaTemp) {
		Map<String, String> sPara = paraFilter(sParaTemp);
		// sign runs before sign and sign_type are added, so the signed string covers only the
		// filtered parameters.
		sPara.put("sign", sign(sPara));
		sPara.put("sign_type", AlipayConfig.sign_type);
		return sPara;
	}

	/**
	 * 除去空值和 sign、sign_type 参数
	 */
	static Map<String, String> paraFilter(Map<String, String> params) {
		Map<String, String> result = new HashMap<String, String>();
		if (params == null) {
			return result;
		}
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// Only null or empty values are dropped, so a single space is kept and signed. The
			// result is a new map, and the caller's map is left unchanged.
			if (StringUtils.isEmpty(value) || "sign".equalsIgnoreCase(key) || "sign_type".equalsIgnoreCase(key)) {
				continue;
			}
			result.put(key, value);
		}
		return result;
	}

	/**
	 * MD5签名：参数按名称排序拼成 k1=v1&k2=v2 后接上商户密钥，按输入字符集取MD5
	 */
	static String sign(Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < keys.size(); i++) {
			if (i > 0) {
				sb.append("&");
			}
			sb.append(keys.get(i)).append("=").append(params.get(keys.get(i)));
		}
		sb.append(AlipayConfig.key);
		// Example: {b=2, a=1} becomes a=1&b=2 with the key appended directly, then hashed to 32
		// lowercase hex characters. An unknown or null input_charset makes Charset.forName throw.
		return DigestUtils.md5Hex(sb.toString().getBytes(Charset.forName(AlipayConfig.input_charset)));
	}

}
