/*
 * Signs and verifies Allinpay parameter maps with an MD5 over name-sorted key=value pairs that
 * include the app key. validSign recomputes the signature with sign and compares it to the one
 * received.
 */
package com.zalravan.restful.v1.sys.utils.allinpay;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 通联收银宝签名工具类
 */
public class SybUtil {

	/**
	 * 签名：参数（含 key=appkey）按参数名排序后拼成 k1=v1&k2=v2...，取UTF-8字节的MD5并转大写。
	 * 空值和sign参数不参与签名
	 */
	public static String sign(TreeMap<String, String> params, String appkey) {
		// The parameters are copied, so removing sign and adding key never changes the caller's
		// map. For example, {a=1, b=, sign=X} with appkey K signs "a=1&key=K".
		TreeMap<String, String> signParams = new TreeMap<String, String>(params);
		signParams.remove("sign");
		signParams.put("key", appkey);
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : signParams.entrySet()) {
			if (StringUtils.isEmpty(entry.getValue())) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(entry.getKey()).append("=").append(entry.getValue());
		}
		return DigestUtils.md5Hex(sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase();
	}

	/**
	 * 校验通联返回或通知参数的签名
	 */
	public static boolean validSign(TreeMap<String, String> params, String appkey) {
		if (params == null || StringUtils.isBlank(params.get("sign"))) {
			return false;
		}
		// Sign ignores the received sign entry, so the same map can be checked directly. The
		// comparison ignores case, so a lower-case hex signature also passes.
		return params.get("sign").equalsIgnoreCase(sign(params, appkey));
	}

}
