/*
 * Enumerates where a DNA parentage comparison request comes from; only COMPARE, code 0, is
 * defined, and code() and message() expose its IEnum code and label.
 */
package com.zalravan.oa.dog.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * DNA亲子比对申请来源
 */
public enum DnaParentsCompareApplySourceEnum implements IEnum<Integer> {

	COMPARE(0, "DNA亲子比对"),
	;

	private Integer code;

	private String message;

	DnaParentsCompareApplySourceEnum(Integer code, String message) {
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
