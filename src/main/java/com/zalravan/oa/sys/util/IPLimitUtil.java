package com.zalravan.oa.sys.util;

import com.zalravan.core.ZAException;
import com.thinkgem.jeesite.common.utils.CacheUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.time.LocalDate;

import javax.servlet.http.HttpServletRequest;

/**
 * IP访问次数限制工具类
 */
public class IPLimitUtil {

	private static final String CACHE_NAME = "ipLimitCache";

	private static final String UNKNOWN = "unknown";

	private IPLimitUtil() {
	}

	/**
	 * 校验同一IP当天的请求次数
	 * <p>
	 * Counts the calls per key and client IP for the current day and refuses with ZAException 1001
	 * once more than limit calls were made: with limit 10 the 11th call of the day is refused. The
	 * count starts again on the next day. Counts live in this node's memory.
	 */
	public static synchronized void CheckLimit(String key, HttpServletRequest request, int limit) {
		String ip = getIpAddr(request);
		String cacheKey = key + "-" + ip;
		String today = LocalDate.now().toString();
		DayCount dayCount = (DayCount) CacheUtils.get(CACHE_NAME, cacheKey);
		if (dayCount == null || !today.equals(dayCount.day)) {
			dayCount = new DayCount(today);
		}
		if (dayCount.count >= limit) {
			throw new ZAException(1001, "操作过于频繁，请明天再试");
		}
		dayCount.count++;
		CacheUtils.put(CACHE_NAME, cacheKey, dayCount);
	}

	/**
	 * 获取客户端IP
	 * <p>
	 * Takes the first address of the proxy headers (X-Forwarded-For, X-Real-IP, Proxy-Client-IP,
	 * WL-Proxy-Client-IP) and falls back to the connection's remote address.
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String[] headers = {"X-Forwarded-For", "X-Real-IP", "Proxy-Client-IP", "WL-Proxy-Client-IP"};
		for (String header : headers) {
			String ip = request.getHeader(header);
			if (StringUtils.isNotBlank(ip) && !UNKNOWN.equalsIgnoreCase(ip)) {
				int index = ip.indexOf(',');
				return (index > 0 ? ip.substring(0, index) : ip).trim();
			}
		}
		return request.getRemoteAddr();
	}

	/** 当天计数 */
	private static class DayCount {
		private final String day;
		private int count;

		DayCount(String day) {
			this.day = day;
		}
	}

}
