/*
 * Turns objects into JSON text for log lines using one shared Jackson mapper, and falls back to
 * toString instead of throwing.
 */
package com.zalravan.logUtil;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * 日志用JSON工具类
 */
public class JSONObjectUtils {

	/**
	 * Disabling FAIL_ON_EMPTY_BEANS makes objects without readable properties serialize as {}
	 * instead of raising an error.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

	/**
	 * 对象转为JSON字符串，用于日志输出；转换失败时不抛异常，返回对象的toString
	 */
	public static String toJsonString(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			// Any Jackson processing failure falls back to String.valueOf, so logging does not
			// break the caller.
			return String.valueOf(object);
		}
	}

}
