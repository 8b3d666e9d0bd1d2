/*
 * Maps order-source constants to the integer codes 0, 1 and 2 and their text through IEnum.
 * Because the declaration order matches the codes, ordinal() equals code() for each constant, and
 * that holds only while new constants keep the same order.
 */
package com.zalravan.restful.v2.order.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 订单来源(0:oa,1:android,2:ios)，常量顺序与编码一致
 */
public enum OrderSourceEnum implements IEnum<Integer> {

	OA(0, "oa"),
	ANDROID(1, "android"),
	IOS(2, "ios"),
	;

	private Integer code;
	private String message;

	OrderSourceEnum(Integer code, String message) {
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
