/*
 * Uploads objects with a single REST PUT and builds their public URLs, reading endpoint, bucket
 * and keys from configuration on every call. upload reads the whole stream into memory and picks a
 * content type. It signs the request with HMAC-SHA1 when keys are configured, then sends the bytes
 * with a fixed length. The returned URL is built by getOssUrl from the same objectKey and
 * encodeKey steps used for the upload, so it points at the object just written. A non-2xx status
 * is raised as an IOException.
 */
package com.zalravan.thirdparty.oss;

import com.thinkgem.jeesite.common.config.Global;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 对象存储客户端：按REST接口上传对象（PUT）并拼接访问地址。
 * 地址和密钥取自 oss.* 设置：oss.endpoint 为存储空间的访问根地址
 */
@Component
public class OssApiClient {

	private static final Logger logger = LoggerFactory.getLogger(OssApiClient.class);

	private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

	/**
	 * 上传对象，对象名为 目录/文件名
	 *
	 * @param in       文件内容
	 * @param dir      目录
	 * @param fileName 文件名
	 * @return 上传结果，含访问地址
	 */
	public OssUploadResult upload(InputStream in, String dir, String fileName) throws IOException {
		String objectKey = objectKey(dir, fileName);
		// Reading everything first gives the exact length needed for fixed-length streaming and
		// lets contentType look at the first bytes. readAll does not close the stream, so the
		// caller still owns it.
		byte[] content = readAll(in);
		String contentType = contentType(fileName, content);
		// The same date string goes into both the Date header and the string to sign. The server
		// checks that they match.
		String date = httpDate();

		HttpURLConnection conn = (HttpURLConnection) new URL(endpoint() + "/" + encodeKey(objectKey)).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(60000);
			conn.setRequestMethod("PUT");
			conn.setDoOutput(true);
			conn.setRequestProperty("Date", date);
			conn.setRequestProperty("Content-Type", contentType);
			// A known length sends a Content-Length header instead of chunked encoding.
			conn.setFixedLengthStreamingMode(content.length);
			// Lines are method, an empty Content-MD5, content type, date, then /bucket/key. The
			// object key here is unencoded, while the URL uses the encoded form. For example,
			// "img/a b.png" is signed as is but requested as img/a%20b.png.
			String authorization = authorization("PUT\n\n" + contentType + "\n" + date + "\n/"
					+ Global.getConfig("oss.bucket") + "/" + objectKey);
			// With no configured keys the PUT goes out unsigned, and it succeeds only if the
			// bucket allows anonymous writes.
			if (authorization != null) {
				conn.setRequestProperty("Authorization", authorization);
			}
			try (OutputStream os = conn.getOutputStream()) {
				os.write(content);
			}
			int status = conn.getResponseCode();
			// Any status outside 200–299 reads the error body into the exception message. An error
			// with no body gives an empty message part.
			if (status < 200 || status >= 300) {
				InputStream err = conn.getErrorStream();
				String body = err == null ? "" : new String(readAll(err), StandardCharsets.UTF_8);
				throw new IOException("上传对象" + objectKey + "失败，状态码" + status + "：" + body);
			}
		} finally {
			conn.disconnect();
		}
		logger.info("上传对象{}成功", objectKey);
		OssUploadResult result = new OssUploadResult();
		// The URL is rebuilt from dir and fileName, not read from the server's reply.
		result.setUploadUrl(getOssUrl(dir, fileName));
		return result;
	}

	/**
	 * 对象访问地址
	 *
	 * @param location 存储目录
	 * @param name     文件名
	 */
	public String getOssUrl(String location, String name) {
		return endpoint() + "/" + encodeKey(objectKey(location, name));
	}

	private String endpoint() {
		String endpoint = Global.getConfig("oss.endpoint");
		if (StringUtils.isBlank(endpoint)) {
			throw new IllegalStateException("未配置对象存储地址 oss.endpoint");
		}
		return StringUtils.removeEnd(endpoint.trim(), "/");
	}

	/**
	 * 目录与文件名拼成对象名，去掉多余的斜杠
	 */
	private static String objectKey(String dir, String fileName) {
		// Backslashes become slashes and slashes are trimmed from both ends of dir and the start
		// of fileName. For example, dir "\img\2/" and name "/a.png" give "img/2/a.png", and a
		// blank dir gives just "a.png".
		String d = StringUtils.strip(StringUtils.defaultString(dir).replace('\\', '/'), "/");
		String n = StringUtils.stripStart(StringUtils.defaultString(fileName).replace('\\', '/'), "/");
		return StringUtils.isEmpty(d) ? n : d + "/" + n;
	}

	/**
	 * 逐段URL编码，保留路径分隔符
	 */
	private static String encodeKey(String objectKey) {
		StringBuilder sb = new StringBuilder();
		// The -1 limit keeps empty segments, so "a//b" or a trailing slash survive encoding
		// unchanged in shape.
		for (String segment : objectKey.split("/", -1)) {
			if (sb.length() > 0) {
				sb.append('/');
			}
			try {
				// URLEncoder writes a space as "+", and a literal "+" is already "%2B" at this
				// point. Replacing "+" with "%20" therefore changes only the encoded spaces.
				sb.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return sb.toString();
	}

	/**
	 * 请求签名：OSS AccessKeyId:Base64(HMAC-SHA1(AccessKeySecret, 待签名串))；未配置密钥时不签名
	 */
	private static String authorization(String stringToSign) {
		String accessKeyId = Global.getConfig("oss.accessKeyId");
		String accessKeySecret = Global.getConfig("oss.accessKeySecret");
		if (StringUtils.isBlank(accessKeyId) || StringUtils.isBlank(accessKeySecret)) {
			return null;
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			byte[] signature = mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8));
			return "OSS " + accessKeyId + ":" + Base64.getEncoder().encodeToString(signature);
		} catch (NoSuchAlgorithmException | InvalidKeyException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String httpDate() {
		// The US locale keeps day and month names in English whatever the server's default locale,
		// as HTTP dates require.
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date());
	}

	/**
	 * 按文件名判断类型，无扩展名的PDF内容按PDF处理
	 */
	private static String contentType(String fileName, byte[] content) {
		String type = URLConnection.guessContentTypeFromName(StringUtils.defaultString(fileName));
		if (type != null) {
			return type;
		}
		// This byte check runs only when the file name gives no known type. It looks at the first
		// four bytes for "%PDF".
		if (content.length >= 4 && content[0] == '%' && content[1] == 'P' && content[2] == 'D' && content[3] == 'F') {
			return "application/pdf";
		}
		return DEFAULT_CONTENT_TYPE;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int len;
		// The buffer is 8 KB, and a stream that ends at once yields an empty array, which uploads
		// a zero-length object.
		while ((len = in.read(buf)) != -1) {
			bos.write(buf, 0, len);
		}
		return bos.toByteArray();
	}

}
