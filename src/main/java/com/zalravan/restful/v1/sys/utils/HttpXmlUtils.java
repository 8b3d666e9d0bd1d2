/*
 * Builds WeChat Pay v2 XML request bodies and sends them over HTTP. xmlCloseInfo turns an
 * Unifiedorder into an <xml> document of CDATA nodes, and httpsRequest posts that text and returns
 * the raw response. Errors are not thrown: HTTP errors return the error body and are logged, and
 * I/O failures return an empty string. Callers therefore have to check the returned text
 * themselves.
 */
package com.zalravan.restful.v1.sys.utils;

import com.zalravan.restful.v1.sys.model.Unifiedorder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信支付（API v2）XML报文工具类
 */
public class HttpXmlUtils {

	private static final Logger logger = LoggerFactory.getLogger(HttpXmlUtils.class);

	/**
	 * Timeouts are in milliseconds: 10 s to connect and 30 s to wait for data.
	 */
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * 关闭订单请求报文
	 */
	public static String xmlCloseInfo(Unifiedorder unifiedorder) {
		StringBuilder sb = new StringBuilder("<xml>");
		appendNode(sb, "appid", unifiedorder.getAppid());
		appendNode(sb, "mch_id", unifiedorder.getMch_id());
		appendNode(sb, "nonce_str", unifiedorder.getNonce_str());
		appendNode(sb, "out_trade_no", unifiedorder.getOut_trade_no());
		appendNode(sb, "sign", unifiedorder.getSign());
		sb.append("</xml>");
		return sb.toString();
	}

	/**
	 * 发送请求并返回响应内容（UTF-8）；请求失败时记录日志并返回空字符串
	 *
	 * @param requestUrl    请求地址
	 * @param requestMethod GET或POST
	 * @param output        请求体，为空时不写请求体
	 */
	public static String httpsRequest(String requestUrl, String requestMethod, String output) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(requestUrl).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			// A blank method becomes POST, and lower case such as "get" is upper-cased because
			// HttpURLConnection rejects lower-case method names.
			conn.setRequestMethod(StringUtils.defaultIfBlank(requestMethod, "POST").toUpperCase());
			conn.setUseCaches(false);
			conn.setDoInput(true);
			// The body and XML content type are sent only when there is text to send, so a GET
			// with no body opens no output stream.
			if (StringUtils.isNotEmpty(output)) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
				try (OutputStream os = conn.getOutputStream()) {
					os.write(output.getBytes(StandardCharsets.UTF_8));
				}
			}
			int status = conn.getResponseCode();
			// getInputStream throws on 4xx/5xx statuses, so the error stream is read instead. That
			// lets the server's error text be logged and returned.
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			String body = read(in);
			if (status >= 400) {
				logger.error("请求{}失败，状态码{}：{}", requestUrl, status, body);
			}
			return body;
		} catch (IOException e) {
			logger.error("请求" + requestUrl + "失败", e);
			// Connection, timeout and read failures all end here. The empty string is the only
			// failure signal callers get.
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static String read(InputStream in) throws IOException {
		// getErrorStream can return null when the server sent no body. Such a reply is treated as
		// empty text.
		if (in == null) {
			return "";
		}
		try (InputStream is = in) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			while ((len = is.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}
			return new String(bos.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	private static void appendNode(StringBuilder sb, String name, String value) {
		if (value == null) {
			return;
		}
		// A value containing "]]>" would end the CDATA section early, so it is split across two
		// sections. For example, "a]]>b" becomes <![CDATA[a]]]]><![CDATA[>b]]>.
		sb.append("<").append(name).append("><![CDATA[")
				.append(value.replace("]]>", "]]]]><![CDATA[>"))
				.append("]]></").append(name).append(">");
	}

}
