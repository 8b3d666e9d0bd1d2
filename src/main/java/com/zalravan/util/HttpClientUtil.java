/*
 * Sends GET or form-POST requests through Apache HttpClient and returns the status code and the
 * UTF-8 body as an HttpResult. get appends the encoded parameters to the URL and post puts them in
 * a form entity. Both then go through execute, which applies the headers and runs the request.
 * Each call opens and closes its own client, so no connection state is shared between calls.
 */
package com.zalravan.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求工具（Apache HttpClient）
 * <p>
 * headers and params may be null. Parameters and bodies are UTF-8.
 */
public class HttpClientUtil {

	/**
	 * GET 请求，参数拼在 URL 后
	 */
	public static HttpResult get(Map<String, String> headers, String url, Map<String, String> params) throws IOException {
		List<NameValuePair> pairs = toPairs(params);
		if (!pairs.isEmpty()) {
			// The separator is '&' when the URL already has a query, so "/list?page=1" with params
			// {size: 10} becomes "/list?page=1&size=10".
			url = url + (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(pairs, StandardCharsets.UTF_8);
		}
		return execute(new HttpGet(url), headers);
	}

	/**
	 * POST 请求，参数以表单提交
	 */
	public static HttpResult post(Map<String, String> headers, String url, Map<String, String> params) throws IOException {
		HttpPost post = new HttpPost(url);
		// A null or empty params map still sends a form entity, just an empty one.
		post.setEntity(new UrlEncodedFormEntity(toPairs(params), StandardCharsets.UTF_8));
		return execute(post, headers);
	}

	private static List<NameValuePair> toPairs(Map<String, String> params) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
			}
		}
		return pairs;
	}

	private static HttpResult execute(HttpRequestBase request, Map<String, String> headers) throws IOException {
		if (headers != null) {
			for (Map.Entry<String, String> e : headers.entrySet()) {
				request.setHeader(e.getKey(), e.getValue());
			}
		}
		// try-with-resources closes the response and then the client, even when reading the body
		// throws; that IOException still reaches the caller.
		try (CloseableHttpClient client = HttpClients.createDefault();
				CloseableHttpResponse response = client.execute(request)) {
			HttpEntity entity = response.getEntity();
			// A response without an entity gives a null body, not an empty string.
			String body = entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
			return new HttpResult(response.getStatusLine().getStatusCode(), body);
		}
	}

}
