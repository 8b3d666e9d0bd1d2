/*
 * Converts Chinese text to lowercase pinyin without tones through pinyin4j, looking up one
 * character at a time and concatenating the readings with no separator.
 */
package com.zalravan.oa.sys.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音工具类
 */
public class PinYinUtil {

	private PinYinUtil() {
	}

	/**
	 * 汉字转全拼（小写、无声调），如 "张三" 得 "zhangsan"
	 * <p>
	 * Characters that are not Chinese are kept as they are; a polyphonic character takes its first
	 * reading. Null gives null.
	 */
	public static String getFullSpell(String chinese) {
		if (chinese == null) {
			return null;
		}
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// With WITH_V, ü is written as v, so 绿 gives "lv".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder sb = new StringBuilder();
		for (char c : chinese.toCharArray()) {
			String[] spells = null;
			// Only the basic CJK range U+4E00–U+9FA5 is looked up; letters, digits and spaces are
			// copied, so "张a1" gives "zhanga1".
			if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
				try {
					spells = PinyinHelper.toHanyuPinyinStringArray(c, format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					// A format error leaves spells null, so the character is copied unchanged.
					spells = null;
				}
			}
			// pinyin4j can return null or an empty array for a character without a reading; the
			// character itself is kept then.
			if (spells != null && spells.length > 0) {
				sb.append(spells[0]);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
