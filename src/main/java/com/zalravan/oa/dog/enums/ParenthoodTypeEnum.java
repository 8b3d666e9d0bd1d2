/*
 * Enumerates the four parentage states as Integer codes 1 to 4, from neither parent identified,
 * through father only or mother only, to identified; code() and message() expose each pair.
 */
package com.zalravan.oa.dog.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 亲子关系(1:未鉴定,2:父亲已鉴定，3:母亲已鉴定,4:已鉴定)
 */
public enum ParenthoodTypeEnum implements IEnum<Integer> {

	/**
	 * Codes start at 1 with no 0, so a zero or unset Integer matches no constant.
	 */
	NOT_IDENTIFIED(1, "未鉴定"),
	FATHER_IDENTIFIED(2, "父亲已鉴定"),
	MOTHER_IDENTIFIED(3, "母亲已鉴定"),
	IDENTIFIED(4, "已鉴定"),
	;

	private Integer code;

	private String message;

	ParenthoodTypeEnum(Integer code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public Integer code() {
		return this.code;
	}

	@Override
	public String message() {
		return this.message;
	}

}
