/*
 * Static date helpers on SimpleDateFormat; each call builds a new formatter, so no formatter is
 * shared between threads.
 */
package com.zalravan.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

	/**
	 * 日期转为 yyyy-MM-dd 字符串
	 */
	public static String dateToStr(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * 当前时间
	 */
	public static Date getNow() {
		return new Date();
	}

	/**
	 * 按指定格式格式化日期
	 */
	public static String getStringDateFormatter(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * yyyy-MM-dd HH:mm:ss 字符串转为日期，格式不符时返回 null
	 */
	public static Date strToDateLong(String str) {
		// Given a ParsePosition, parse returns null instead of throwing on text that does not
		// match, and it ignores any text after a match.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, new ParsePosition(0));
	}

}
