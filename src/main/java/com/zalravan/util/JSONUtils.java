/*
 * Jackson helpers that share one configured ObjectMapper, which is thread-safe for reads and
 * writes. toJSON serialises any object, and toList reads a JSON array into a List of the given
 * element type.
 */
package com.zalravan.util;

import java.io.IOException;
import java.util.List;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 工具类（Jackson）
 */
public class JSONUtils {

	/**
	 * Unknown JSON properties are skipped instead of failing the read.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/**
	 * 对象转为 JSON 字符串
	 */
	public static String toJSON(Object object) throws IOException {
		return MAPPER.writeValueAsString(object);
	}

	/**
	 * JSON 数组字符串转为指定类型的列表
	 */
	public static <T> List<T> toList(String json, Class<T> clazz) throws IOException {
		return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
	}

}
