/*
 * Produces random strings of letters and digits from a shared SecureRandom. Each character is
 * chosen independently from the 62 symbols in CHARS.
 */
package com.zalravan.restful.v1.sys.utils;

import java.security.SecureRandom;

/**
 * 随机字符串工具类
 */
public class RandCharsUtils {

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * 生成指定长度的随机字符串（字母和数字）
	 */
	public static String getRandomString(int length) {
		// Length 0 gives an empty string. A negative length makes the StringBuilder constructor
		// throw.
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

}
