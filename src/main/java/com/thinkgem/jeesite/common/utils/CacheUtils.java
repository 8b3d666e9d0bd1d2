/*
 * Keeps named in-memory caches as a two-level concurrent map, and the one-argument get and put use
 * the sysCache group. A cache is created on its first put and is never dropped; only its keys are
 * removed.
 */
package com.thinkgem.jeesite.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存缓存工具类, 按缓存名称分组存放
 */
public class CacheUtils {

	private static final String SYS_CACHE = "sysCache";

	private static final Map<String, Map<String, Object>> CACHES = new ConcurrentHashMap<String, Map<String, Object>>();

	/**
	 * 获取SYS_CACHE缓存
	 */
	public static Object get(String key) {
		return get(SYS_CACHE, key);
	}

	/**
	 * 写入SYS_CACHE缓存
	 */
	public static void put(String key, Object value) {
		put(SYS_CACHE, key, value);
	}

	/**
	 * 获取缓存, 不存在时返回null
	 */
	public static Object get(String cacheName, String key) {
		Map<String, Object> cache = CACHES.get(cacheName);
		return cache == null ? null : cache.get(key);
	}

	/**
	 * 写入缓存, value为null时移除该key
	 */
	public static void put(String cacheName, String key, Object value) {
		// ConcurrentHashMap rejects null values, so a null put is turned into a removal.
		if (value == null) {
			remove(cacheName, key);
			return;
		}
		getCache(cacheName).put(key, value);
	}

	/**
	 * 从缓存中移除
	 */
	public static void remove(String cacheName, String key) {
		Map<String, Object> cache = CACHES.get(cacheName);
		if (cache != null) {
			cache.remove(key);
		}
	}

	/**
	 * 获得一个Cache, 没有则创建一个
	 */
	private static Map<String, Object> getCache(String cacheName) {
		// computeIfAbsent creates the inner map atomically, so two first puts to the same name
		// share one cache.
		return CACHES.computeIfAbsent(cacheName, name -> new ConcurrentHashMap<String, Object>());
	}

}
