/*
 * Extends commons-lang3 DateUtils with project formats and day-based helpers. Parsing tries a
 * fixed list of patterns, and formatting defaults to yyyy-MM-dd. The day helpers truncate to
 * midnight before they compare or step by whole days.
 */
package com.thinkgem.jeesite.common.utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 日期工具类, 继承org.apache.commons.lang3.time.DateUtils类
 */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {

	/**
	 * Order matters: lang3 parseDate uses the first pattern that consumes the whole string, so a
	 * date with only hours and minutes matches the HH:mm entry.
	 */
	private static final String[] PARSE_PATTERNS = {
		"yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM",
		"yyyy/MM/dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM",
		"yyyy.MM.dd", "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm", "yyyy.MM"};

	/**
	 * 得到当前日期字符串 格式（yyyy-MM-dd）
	 */
	public static String getDate() {
		return formatDate(new Date());
	}

	/**
	 * 格式化日期, 默认格式为yyyy-MM-dd, 可传入一个pattern如"yyyy-MM-dd HH:mm:ss"
	 */
	public static String formatDate(Date date, Object... pattern) {
		if (pattern != null && pattern.length > 0) {
			// Only the first extra argument is used, converted with toString.
			return DateFormatUtils.format(date, pattern[0].toString());
		}
		return DateFormatUtils.format(date, "yyyy-MM-dd");
	}

	/**
	 * 格式化日期时间 格式（yyyy-MM-dd HH:mm:ss）
	 */
	public static String formatDateTime(Date date) {
		return formatDate(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 日期型字符串转化为日期, 依次尝试PARSE_PATTERNS中的格式, 无法转换时返回null
	 */
	public static Date parseDate(Object str) {
		if (str == null) {
			return null;
		}
		try {
			return parseDate(str.toString(), PARSE_PATTERNS);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 获取两个日期之间(含首尾)的每一天, 每个日期均为当天零点
	 */
	public static List<Date> getDayListBetweenTwoDays(Date start, Date end) {
		List<Date> list = new ArrayList<Date>();
		// Both ends are truncated to midnight, so a start at 15:00 on day 1 and an end at 09:00 on
		// day 3 give three entries. A start after the end gives an empty list.
		Date endDay = truncate(end, Calendar.DATE);
		for (Date day = truncate(start, Calendar.DATE); !day.after(endDay); day = addDays(day, 1)) {
			list.add(day);
		}
		return list;
	}

	/**
	 * 获取指定分钟数之后的时间
	 */
	public static Date getMinuteLater(Date date, int minutes) {
		return addMinutes(date, minutes);
	}

	/**
	 * 判断date是否落在base与base偏移offset天之间(按天计, 含两端),
	 * 如offset为-7时判断是否在base前7天内, 为7时判断是否在base后7天内
	 */
	public static boolean isBelongDayOffset(Date date, Date base, int offset) {
		Date day = truncate(date, Calendar.DATE);
		Date baseDay = truncate(base, Calendar.DATE);
		Date offsetDay = addDays(baseDay, offset);
		// Example: base on day 10 with offset -7 gives the range day 3 to day 10, and offset 7
		// gives day 10 to day 17, both ends included.
		Date from = offset < 0 ? offsetDay : baseDay;
		Date to = offset < 0 ? baseDay : offsetDay;
		return !day.before(from) && !day.after(to);
	}

	/**
	 * 将日期格式化为RFC 3339格式字符串, 如2018-06-08T10:34:56+08:00
	 */
	public static String parseDateByRFC3339(Date date) {
		return DateFormatUtils.format(date, "yyyy-MM-dd'T'HH:mm:ssXXX");
	}

}
