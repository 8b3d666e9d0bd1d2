/*
 * Loads one or more classpath properties files once, at construction, and answers lookups from
 * them. System properties are checked first on every call, so they override file values.
 */
package com.thinkgem.jeesite.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;

/**
 * Properties文件载入工具类, 可载入多个classpath下的properties文件, 相同属性以后载入的文件为准
 */
public class PropertiesLoader {

	private final Properties properties;

	public PropertiesLoader(String... resourcesPaths) {
		properties = loadProperties(resourcesPaths);
	}

	/**
	 * 取出属性, System属性优先, 都没有时返回null
	 */
	public String getProperty(String key) {
		String systemProperty = System.getProperty(key);
		if (systemProperty != null) {
			return systemProperty;
		}
		return properties.getProperty(key);
	}

	/**
	 * 取出属性, 都没有时返回默认值
	 */
	public String getProperty(String key, String defaultValue) {
		String value = getProperty(key);
		return value != null ? value : defaultValue;
	}

	/**
	 * 以UTF-8编码载入多个classpath下的文件
	 */
	private Properties loadProperties(String... resourcesPaths) {
		Properties props = new Properties();
		for (String location : resourcesPaths) {
			try (InputStream is = new ClassPathResource(location).getInputStream()) {
				// The UTF-8 reader lets the files hold non-ASCII values directly, unlike
				// load(InputStream), which assumes ISO-8859-1. Later files overwrite earlier keys.
				props.load(new InputStreamReader(is, StandardCharsets.UTF_8));
			} catch (IOException e) {
				// A missing or unreadable file fails the constructor instead of leaving the
				// settings empty.
				throw new IllegalStateException("Could not load properties from " + location, e);
			}
		}
		return props;
	}

}
