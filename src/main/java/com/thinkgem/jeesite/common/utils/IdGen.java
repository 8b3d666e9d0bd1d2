/*
 * Generates random UUID ids as 32 hex characters without hyphens.
 */
package com.thinkgem.jeesite.common.utils;

import java.util.UUID;

/**
 * 唯一ID生成工具类
 */
public class IdGen {

	/**
	 * 生成随机UUID, 去掉中划线
	 */
	public static String uuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

}
