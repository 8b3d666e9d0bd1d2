/*
 * Checks mobile-number format against one precompiled pattern.
 */
package com.zalravan.oa.sys.util;

import java.util.regex.Pattern;

/**
 * 格式校验工具类
 */
public class ValidateUtil {

	/** 中国大陆手机号：1开头，第二位3-9，共11位 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	private ValidateUtil() {
	}

	/**
	 * 是否手机号，null为否
	 */
	public static boolean Mobile(String mobile) {
		// Surrounding spaces are trimmed first: " 13812345678 " passes, "12812345678" fails on its
		// second digit.
		return mobile != null && MOBILE.matcher(mobile.trim()).matches();
	}

	/**
	 * 是否手机号（同 Mobile）
	 */
	public static boolean phoneMobile(String mobile) {
		return Mobile(mobile);
	}

}
