/*
 * Serializes objects to JSON through one shared instance and rethrows Jackson's checked failure as
 * an unchecked IllegalArgumentException that keeps the cause.
 */
package com.thinkgem.jeesite.common.mapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 简单封装Jackson, 实现JSON String与Java对象的互转
 */
public class JsonMapper extends ObjectMapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all callers; an ObjectMapper may be reused across threads once it is configured.
	 */
	private static final JsonMapper MAPPER = new JsonMapper();

	/**
	 * 对象转换为JSON字符串, 对象为null时返回"null"
	 */
	public static String toJsonString(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("Could not write JSON: " + e.getMessage(), e);
		}
	}

}
