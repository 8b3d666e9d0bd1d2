/*
 * Formats java.time values with fixed patterns and converts epoch milliseconds to local
 * date-times; null input formats to null.
 */
package com.zalravan.oa.sys.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * java.time 日期工具类
 */
public class LocalDateUtils {

	/**
	 * DateTimeFormatter is immutable, so a single static instance serves every call.
	 */
	private static final DateTimeFormatter YEAR_MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private LocalDateUtils() {
	}

	/**
	 * 格式化为年月，如 2023-04
	 */
	public static String formatLocalDateYM(LocalDate date) {
		return date == null ? null : date.format(YEAR_MONTH);
	}

	/**
	 * 格式化为 yyyy-MM-dd HH:mm:ss
	 */
	public static String formatLocalDateTime(LocalDateTime dateTime) {
		return dateTime == null ? null : dateTime.format(DATE_TIME);
	}

	/**
	 * 毫秒时间戳转本地时间（系统默认时区）
	 */
	public static LocalDateTime getDateTimeOfTimestamp(long timestamp) {
		// Uses the JVM default zone, so one timestamp maps to different local times on differently
		// configured servers; 0 gives 1970-01-01T08:00 under UTC+8.
		return LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault());
	}

}
