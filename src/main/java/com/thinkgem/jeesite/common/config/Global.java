/*
 * Exposes application settings from jeesite.properties through one static PropertiesLoader, so JVM
 * system properties with the same key win over the file.
 */
package com.thinkgem.jeesite.common.config;

import com.thinkgem.jeesite.common.utils.PropertiesLoader;

/**
 * 全局配置类：读取 jeesite.properties
 */
public class Global {

	/**
	 * 属性文件加载对象
	 */
	private static PropertiesLoader loader = new PropertiesLoader("jeesite.properties");

	/**
	 * 获取配置
	 */
	public static String getConfig(String key) {
		return loader.getProperty(key);
	}

	/**
	 * 获取管理端根路径
	 */
	public static String getAdminPath() {
		return getConfig("adminPath");
	}

	/**
	 * 是否是开发模式（mode=dev）
	 */
	public static boolean isDevMode() {
		// Both mode checks return false when mode is unset or has any other value.
		return "dev".equals(getConfig("mode"));
	}

	/**
	 * 是否是生产模式（mode=product）
	 */
	public static boolean isProductMode() {
		return "product".equals(getConfig("mode"));
	}

}
