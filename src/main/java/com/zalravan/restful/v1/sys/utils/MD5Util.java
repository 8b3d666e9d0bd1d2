/*
 * Returns the MD5 hex digest of a string encoded with the given charset. An unknown charset name
 * is rethrown as an unchecked IllegalArgumentException.
 */
package com.zalravan.restful.v1.sys.utils;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5工具类
 */
public class MD5Util {

	/**
	 * 按指定字符集取字符串的MD5（32位小写十六进制）
	 */
	public static String MD5Encode(String origin, String charsetname) {
		try {
			return DigestUtils.md5Hex(origin.getBytes(charsetname));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
