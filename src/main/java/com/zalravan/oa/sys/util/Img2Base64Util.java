/*
 * Encodes raw image bytes as standard Base64 text.
 */
package com.zalravan.oa.sys.util;

import java.util.Base64;

/**
 * 图片转Base64工具类
 */
public class Img2Base64Util {

	private Img2Base64Util() {
	}

	/**
	 * 图片内容转Base64字符串（不含 data: 前缀），空内容为空字符串
	 */
	public static String getImgStr(byte[] data) {
		if (data == null || data.length == 0) {
			return "";
		}
		// Standard alphabet with padding; three bytes give four characters.
		return Base64.getEncoder().encodeToString(data);
	}

}
