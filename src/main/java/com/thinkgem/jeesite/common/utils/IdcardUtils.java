/*
 * Validates resident ID numbers by their length. An 18-character number needs 17 digits, a real
 * birth date and a matching check character. A 15-digit number needs only digits and a real birth
 * date in the 1900s.
 */
package com.thinkgem.jeesite.common.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * 居民身份证号码校验工具类
 */
public class IdcardUtils {

	/** 18位号码前17位的加权因子 */
	private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

	/** 加权和模11后对应的校验码 */
	private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

	/**
	 * The uuuu pattern is needed because STRICT resolution rejects yyyy without an era; STRICT
	 * also rejects impossible dates such as February 30.
	 */
	private static final DateTimeFormatter BIRTH_FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd")
			.withResolverStyle(ResolverStyle.STRICT);

	/**
	 * 验证身份证号码是否有效, 支持18位及15位(旧版)号码
	 */
	public static boolean validateCard(String idCard) {
		if (idCard == null) {
			return false;
		}
		String card = idCard.trim();
		if (card.length() == 18) {
			return validateIdCard18(card);
		}
		if (card.length() == 15) {
			return validateIdCard15(card);
		}
		return false;
	}

	/**
	 * 18位号码: 前17位为数字, 出生日期有效, 末位符合ISO 7064 MOD 11-2校验
	 */
	private static boolean validateIdCard18(String card) {
		String code17 = card.substring(0, 17);
		// Characters 7 to 14 hold the birth date as yyyyMMdd.
		if (!isDigits(code17) || !isValidBirth(card.substring(6, 14))) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (code17.charAt(i) - '0') * POWER[i];
		}
		// A lowercase x is also accepted. Example: a weighted sum whose remainder by 11 is 2
		// selects X.
		return Character.toUpperCase(card.charAt(17)) == CHECK_CODES[sum % 11];
	}

	/**
	 * 15位号码: 全部为数字, 出生日期(两位年份, 19xx年)有效
	 */
	private static boolean validateIdCard15(String card) {
		// Characters 7 to 12 give a two-digit year, month and day, prefixed with 19.
		return isDigits(card) && isValidBirth("19" + card.substring(6, 12));
	}

	/**
	 * 出生日期为真实存在的日期且不晚于今天
	 */
	private static boolean isValidBirth(String birth) {
		try {
			LocalDate date = LocalDate.parse(birth, BIRTH_FORMAT);
			// Years before 1900 are rejected as well.
			return date.getYear() >= 1900 && !date.isAfter(LocalDate.now());
		} catch (DateTimeParseException e) {
			return false;
		}
	}

	private static boolean isDigits(String str) {
		for (int i = 0; i < str.length(); i++) {
			// Only ASCII 0 to 9 count, unlike Character.isDigit.
			if (str.charAt(i) < '0' || str.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

}
