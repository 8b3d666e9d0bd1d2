/*
 * Computes the WeChat Pay v2 MD5 signature for a sorted parameter map, using the API key read from
 * configuration on every call. MD5Util does the hashing, and the hex result is upper-cased.
 */
package com.zalravan.restful.v1.sys.utils;

import com.thinkgem.jeesite.common.config.Global;

import java.util.Map;
import java.util.SortedMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 微信支付（API v2）签名工具类
 */
public class WXSignUtils {

	/**
	 * 商户API密钥（v2），用于MD5签名
	 */
	private static final String API_KEY_CONFIG = "wechat.pay.api_key";

	/**
	 * 按参数名ASCII顺序拼接 key=value&...&key=API密钥，取MD5后转大写。
	 * 空值和sign、key参数不参与签名
	 */
	public static String createSign(String characterEncoding, SortedMap<Object, Object> parameters) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<Object, Object> entry : parameters.entrySet()) {
			String k = String.valueOf(entry.getKey());
			Object v = entry.getValue();
			if (v == null || StringUtils.isEmpty(v.toString()) || "sign".equals(k) || "key".equals(k)) {
				continue;
			}
			// The map's sort order sets the pair order. For example, {appid=wx1, body=, mch_id=10}
			// gives "appid=wx1&mch_id=10&" before the key is added.
			sb.append(k).append("=").append(v).append("&");
		}
		sb.append("key=").append(StringUtils.defaultString(Global.getConfig(API_KEY_CONFIG)));
		return MD5Util.MD5Encode(sb.toString(), characterEncoding).toUpperCase();
	}

}
