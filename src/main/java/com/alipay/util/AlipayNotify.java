/*
 * Checks an Alipay notification in two stages. verify first recomputes the MD5 signature over the
 * filtered parameters using AlipaySubmit's helpers. Only when that matches and a notify_id is
 * present does verifyResponse ask the configured gateway whether the id is genuine. A mismatch, a
 * missing field or a network failure ends in false.
 */
package com.alipay.util;

import com.alipay.config.AlipayConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 支付宝通知验证：校验签名，并向支付宝确认通知确实由其发出
 */
public class AlipayNotify {

	private static final Logger logger = LoggerFactory.getLogger(AlipayNotify.class);

	/**
	 * 签名正确且支付宝确认 notify_id 有效时返回true
	 */
	public static boolean verify(Map<String, String> params) {
		if (params == null) {
			return false;
		}
		String sign = params.get("sign");
		// The expected sign is rebuilt from params without sign, sign_type and empty values, so
		// extra empty fields do not change it; the comparison ignores letter case.
		if (StringUtils.isBlank(sign) || !sign.equalsIgnoreCase(AlipaySubmit.sign(AlipaySubmit.paraFilter(params)))) {
			logger.warn("支付宝通知签名不符");
			return false;
		}
		String notifyId = params.get("notify_id");
		if (StringUtils.isBlank(notifyId)) {
			logger.warn("支付宝通知缺少notify_id");
			return false;
		}
		// Only a body of exactly true after trimming passes. An I/O failure yields false, but an
		// unconfigured gateway throws IllegalStateException out of verify.
		return "true".equals(verifyResponse(notifyId));
	}

	/**
	 * 向支付宝网关确认 notify_id（service=notify_verify），返回 true/false 文本
	 */
	private static String verifyResponse(String notifyId) {
		HttpURLConnection conn = null;
		try {
			String url = AlipaySubmit.gateway() + "?service=notify_verify&partner="
					+ URLEncoder.encode(AlipayConfig.partner, "UTF-8") + "&notify_id="
					+ URLEncoder.encode(notifyId, "UTF-8");
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			// For error statuses getInputStream throws IOException, which the catch below turns
			// into false.
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) != -1) {
					bos.write(buf, 0, len);
				}
				return new String(bos.toByteArray(), StandardCharsets.UTF_8).trim();
			}
		} catch (IOException e) {
			logger.error("支付宝notify_id验证失败", e);
			return "false";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

}
