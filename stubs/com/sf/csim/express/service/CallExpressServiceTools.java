// Stand-in for the SF Express CSIM SDK class of the same name (vendor jar not on any registry).
package com.sf.csim.express.service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 顺丰丰桥 XML 接口调用
 * <p>
 * Posts the request XML with verifyCode = Base64(MD5(reqXML + checkword)) as form fields
 * "xml" and "verifyCode". The client code travels inside the XML (Head), so it is not sent
 * separately.
 */
public class CallExpressServiceTools {

	private static final CallExpressServiceTools INSTANCE = new CallExpressServiceTools();

	private CallExpressServiceTools() {
	}

	public static CallExpressServiceTools getInstance() {
		return INSTANCE;
	}

	/**
	 * 调用顺丰接口，返回响应报文；请求失败时返回 null
	 */
	public static String callSfExpressServiceByCSIM(String reqURL, String reqXML, String clientCode, String checkword) {
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		form.add(new BasicNameValuePair("xml", reqXML));
		form.add(new BasicNameValuePair("verifyCode", verifyCode(reqXML, checkword)));
		HttpPost post = new HttpPost(reqURL);
		post.setEntity(new UrlEncodedFormEntity(form, StandardCharsets.UTF_8));
		try (CloseableHttpClient client = HttpClients.createDefault();
				CloseableHttpResponse response = client.execute(post)) {
			return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			// the caller treats null as "no answer"
			return null;
		}
	}

	/**
	 * Base64(MD5(reqXML + checkword))，UTF-8
	 */
	public static String verifyCode(String reqXML, String checkword) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest((reqXML + checkword).getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(digest);
		} catch (NoSuchAlgorithmException e) {
			// every JRE provides MD5
			throw new IllegalStateException(e);
		}
	}

}
