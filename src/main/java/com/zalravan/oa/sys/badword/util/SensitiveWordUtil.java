package com.zalravan.oa.sys.badword.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 敏感词工具类（DFA算法）
 * <p>
 * init builds a character tree from the word set; getSensitiveWord walks the text and collects
 * every word of the set found in it. Matching is case-sensitive and exact per character. At each
 * position the longest word is taken and the search goes on after it, so with words "中国" and
 * "中国人" the text "中国人民" gives {"中国人"}.
 */
public class SensitiveWordUtil {

	/** 词结束标记 */
	private static final Character END_FLAG = '\0';

	/** 敏感词树 */
	private static volatile Map<Character, Object> sensitiveWordMap = new HashMap<Character, Object>();

	private SensitiveWordUtil() {
	}

	/**
	 * 初始化敏感词库，替换原有词库
	 * <p>
	 * The tree is built aside and swapped in at the end, so a lookup running meanwhile sees either
	 * the old or the new word set. Blank and null words are skipped.
	 */
	@SuppressWarnings("unchecked")
	public static void init(Set<String> sensitiveWordSet) {
		Map<Character, Object> root = new HashMap<Character, Object>();
		if (sensitiveWordSet != null) {
			for (String word : sensitiveWordSet) {
				if (word == null || word.trim().isEmpty()) {
					continue;
				}
				String w = word.trim();
				Map<Character, Object> node = root;
				for (int i = 0; i < w.length(); i++) {
					Character c = w.charAt(i);
					Object next = node.get(c);
					if (next == null) {
						next = new HashMap<Character, Object>();
						node.put(c, next);
					}
					node = (Map<Character, Object>) next;
				}
				node.put(END_FLAG, Boolean.TRUE);
			}
		}
		sensitiveWordMap = root;
	}

	/**
	 * 获取文字中的敏感词
	 *
	 * @param txt 待检查文字
	 * @return 找到的敏感词，没有时为空集合
	 */
	public static Set<String> getSensitiveWord(String txt) {
		Set<String> words = new HashSet<String>();
		if (txt == null || txt.isEmpty()) {
			return words;
		}
		Map<Character, Object> root = sensitiveWordMap;
		int i = 0;
		while (i < txt.length()) {
			int length = checkSensitiveWord(root, txt, i);
			if (length > 0) {
				words.add(txt.substring(i, i + length));
				i += length;
			} else {
				i++;
			}
		}
		return words;
	}

	/**
	 * Length of the longest word starting at beginIndex, 0 when none starts there.
	 */
	@SuppressWarnings("unchecked")
	private static int checkSensitiveWord(Map<Character, Object> root, String txt, int beginIndex) {
		Map<Character, Object> node = root;
		int matched = 0;
		for (int i = beginIndex; i < txt.length(); i++) {
			Object next = node.get(txt.charAt(i));
			if (next == null) {
				break;
			}
			node = (Map<Character, Object>) next;
			if (node.containsKey(END_FLAG)) {
				matched = i - beginIndex + 1;
			}
		}
		return matched;
	}

}
