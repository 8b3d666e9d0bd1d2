/*
 * Request and response helpers for servlet controllers. Parameter reads trim the value and fall
 * back to a default when it is missing or blank, and getParameterInt builds on that trimmed read.
 * writeResponse serialises a RESTResponse as UTF-8 JSON with the shared ObjectMapper, writing
 * straight to the response output stream.
 */
package com.zalravan.util;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalravan.core.RESTResponse;

/**
 * Servlet 请求/响应工具
 */
public class ServletUtils {

	/** Same defaults as the ObjectMapper of Spring's MappingJackson2HttpMessageConverter */
	private static final ObjectMapper MAPPER = Jackson2ObjectMapperBuilder.json().build();

	/**
	 * 取请求参数，去掉首尾空白；为空时返回 null
	 */
	public static String getParameter(HttpServletRequest request, String name) {
		return getParameter(request, name, null);
	}

	/**
	 * 取请求参数，去掉首尾空白；为空时返回默认值
	 */
	public static String getParameter(HttpServletRequest request, String name, String defaultValue) {
		String value = request.getParameter(name);
		// isBlank covers null, empty and whitespace-only values, so a parameter of three spaces
		// gives the default and " 5 " gives "5".
		return StringUtils.isBlank(value) ? defaultValue : value.trim();
	}

	/**
	 * 取整数请求参数；为空时返回默认值
	 */
	public static Integer getParameterInt(HttpServletRequest request, String name, Integer defaultValue) {
		String value = getParameter(request, name);
		// A non-numeric value such as "abc" throws NumberFormatException instead of returning the
		// default.
		return value == null ? defaultValue : Integer.valueOf(value);
	}

	/**
	 * 以 JSON（UTF-8）写出 RESTResponse
	 */
	public static void writeResponse(HttpServletResponse response, RESTResponse result) throws IOException {
		response.setCharacterEncoding("UTF-8");
		response.setContentType("application/json;charset=UTF-8");
		MAPPER.writeValue(response.getOutputStream(), result);
	}

}
