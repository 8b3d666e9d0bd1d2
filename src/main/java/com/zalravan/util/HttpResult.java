/*
 * Read-only pair of an HTTP status code and a response body; the body is null when the response
 * had no entity.
 */
package com.zalravan.util;

/**
 * HTTP 请求结果：状态码和响应内容
 */
public class HttpResult {

	/** HTTP 状态码 */
	private int statusCode;

	/** 响应内容 */
	private String responseBody;

	public HttpResult(int statusCode, String responseBody) {
		this.statusCode = statusCode;
		this.responseBody = responseBody;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getResponseBody() {
		return responseBody;
	}

}
