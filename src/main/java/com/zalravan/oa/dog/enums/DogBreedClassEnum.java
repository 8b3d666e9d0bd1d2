/*
 * Lists the four breed classifications, each pairing a stored lowercase code with a Chinese
 * display label, and exposes both through the IEnum code() and message() accessors.
 */
package com.zalravan.oa.dog.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

public enum DogBreedClassEnum implements IEnum<String> {
	FORMAL("formal", "FCI正式品种"),
	TEMP("temp", "FCI临时认可品种"),
	COUNTRY("country", "FCI国家级认可品种"),
	UNAUTH("unauth", "FCI不认可品种"),
	;

	private String code;
	
	private String message;
	
	private DogBreedClassEnum(String code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String code() {
		return this.code;
	}

	@Override
	public String message() {
		return this.message;
	}

}
