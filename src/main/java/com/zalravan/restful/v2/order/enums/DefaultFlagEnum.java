/*
 * Gives the yes flag the integer code 1 and display text "是" through the IEnum interface. Callers
 * read them with code() and message().
 */
package com.zalravan.restful.v2.order.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 是否标记（0:否 1:是）
 */
public enum DefaultFlagEnum implements IEnum<Integer> {

	YES(1, "是"),
	;

	private Integer code;
	private String message;

	DefaultFlagEnum(Integer code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public Integer code() {
		return code;
	}

	@Override
	public String message() {
		return message;
	}
}
