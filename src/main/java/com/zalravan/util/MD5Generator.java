/*
 * Hex MD5 digests of a string's UTF-8 bytes, as a 32-character string or as the 16-character slice
 * taken from its middle.
 */
package com.zalravan.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具
 */
public class MD5Generator {

	/**
	 * 32 位小写十六进制 MD5（UTF-8）
	 */
	public static String generate(String str) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// every JRE provides MD5
			throw new IllegalStateException(e);
		}
		byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder(32);
		for (byte b : digest) {
			// Each byte gives two lowercase hex digits, high nibble first; the & 0xf masks drop
			// the sign extension, so byte -1 yields "ff".
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	/**
	 * 16 位 MD5：32 位结果的第 9 到 24 位
	 */
	public static String generate16(String str) {
		return generate(str).substring(8, 24);
	}

}
