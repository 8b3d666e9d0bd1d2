/*
 * Wraps single Redis commands and borrows a connection from the Spring-managed JedisPool for each
 * call. The finally block closes the connection, returning it to the pool even when the command
 * throws. The Spring context must be set before any call.
 */
package com.thinkgem.jeesite.common.utils;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Jedis工具类, 连接池取自Spring容器中的JedisPool
 */
public class JedisUtils {

	/**
	 * key不存在时设置值并指定过期秒数(SET NX EX), 设置成功返回true
	 */
	public static boolean setNx(String key, String value, int seconds) {
		Jedis jedis = getResource();
		try {
			// Any reply other than OK, including when the key already exists, yields false.
			return "OK".equals(jedis.set(key, value, "NX", "EX", seconds));
		} finally {
			jedis.close();
		}
	}

	/**
	 * 删除key, 返回删除的个数
	 */
	public static long del(String key) {
		Jedis jedis = getResource();
		try {
			return jedis.del(key);
		} finally {
			jedis.close();
		}
	}

	/**
	 * key的值加一, 返回加一后的值
	 */
	public static Long incr(String key) {
		Jedis jedis = getResource();
		try {
			return jedis.incr(key);
		} finally {
			jedis.close();
		}
	}

	/**
	 * 从连接池获取连接, 用完需调用close()归还
	 */
	private static Jedis getResource() {
		return SpringContextHolder.getBean(JedisPool.class).getResource();
	}

}
