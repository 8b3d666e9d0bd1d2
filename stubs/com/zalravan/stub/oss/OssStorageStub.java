// Stands in for the OSS object storage at oss.endpoint: PUT stores an object, GET serves it back by its URL.
package com.zalravan.stub.oss;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import com.thinkgem.jeesite.common.config.Global;

/**
 * Objects are kept in memory by bucket and key. An upload must be signed as OSS does: Authorization
 * "OSS accessKeyId:Base64(HMAC-SHA1(accessKeySecret, PUT\n\ncontent type\ndate\n/bucket/key))" with the oss.accessKeyId
 * and oss.accessKeySecret settings; a wrong signature answers 403, an unknown object 404.
 */
@Controller
@RequestMapping("/stub/oss/{bucket}")
public class OssStorageStub {

	/**
	 * Objects live only in this process's memory and are lost on restart, unlike OSS, which stores
	 * them durably.
	 */
	private static final Map<String, Object[]> OBJECTS = new ConcurrentHashMap<>();

	@RequestMapping(value = "/**", method = RequestMethod.PUT)
	public void put(@PathVariable("bucket") String bucket, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String key = key(bucket, request);
		String type = StringUtils.defaultString(request.getContentType());
		// The Content-MD5 line is always left empty and no x-oss- headers are signed, unlike OSS,
		// which puts both in the string to sign, so a request sending either is answered 403 here.
		String expected = "OSS " + Global.getConfig("oss.accessKeyId") + ":" + sign("PUT\n\n" + type + "\n"
				+ StringUtils.defaultString(request.getHeader("Date")) + "\n/" + bucket + "/" + key);
		if (StringUtils.isBlank(key) || !expected.equals(request.getHeader("Authorization"))) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN, "SignatureDoesNotMatch");
			return;
		}
		OBJECTS.put(bucket + "/" + key, new Object[] { type, IOUtils.toByteArray(request.getInputStream()) });
		response.setStatus(HttpServletResponse.SC_OK);
	}

	@RequestMapping(value = "/**", method = RequestMethod.GET)
	public void get(@PathVariable("bucket") String bucket, HttpServletRequest request, HttpServletResponse response) throws IOException {
		Object[] object = OBJECTS.get(bucket + "/" + key(bucket, request));
		if (object == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "NoSuchKey");
			return;
		}
		response.setContentType((String) object[0]);
		response.getOutputStream().write((byte[]) object[1]);
	}

	private static String key(String bucket, HttpServletRequest request) throws IOException {
		String uri = request.getRequestURI().substring(request.getContextPath().length());
		return URLDecoder.decode(StringUtils.substringAfter(uri, "/stub/oss/" + bucket + "/").replace("+", "%2B"), "UTF-8");
	}

	private static String sign(String text) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(StringUtils.defaultString(Global.getConfig("oss.accessKeySecret")).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
		return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

}
