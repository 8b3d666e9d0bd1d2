/*
 * Turns a false condition into a ZAException that carries the given code and message.
 */
package com.zalravan.util;

import com.zalravan.core.ZAException;

/**
 * 断言工具
 */
public class Debugger {

	/**
	 * 条件不成立时抛出 ZAException(code, msg)
	 */
	public static void doAssert(boolean condition, int code, String msg) {
		if (!condition) {
			throw new ZAException(code, msg);
		}
	}

}
