/*
 * Enumerates membership code strings, each paired with a Chinese label. The labels describe
 * renewing or upgrading a gold, platinum or purple-gold card while it is valid or within one month
 * after it expires. The static get method resolves a code string to its constant.
 */
package com.zalravan.oa.activity.vo;

public enum MemberStartDateEnum {

    C99910209011020("99910209011020","金卡有效期内续费（过期一个月内）"),
    C99910209112030("99910209112030","金卡有效期内升级铂金卡（过期一个月内）"),
    C99910209112040("99910209112040","金卡有效期内升级紫金卡（过期一个月内）"),
    C99920309012030("99920309012030","铂金卡有效期内续费（过期一个月内）"),
    C99920309112040("99920309112040","有效期内升级紫金卡（过期一个月内）"),
    C99920409012040("99920409012040","紫金卡有效期内续费（过期一个月内）");
	
	private String code;
	
	private String name;
	
	private MemberStartDateEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}
	
	/**
	 * 根据对应的code获取枚举类型，如果没有对应的枚举，则返回null
	 */
	public static MemberStartDateEnum get(String code) {
		// Linear scan: a null or unknown code matches nothing, so the method returns null.
		for (MemberStartDateEnum c : values()) {
			if (c.getCode().equals(code)) {
				return c;
			}
		}
		return null;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Setters change the single shared constant, which alters what get matches everywhere.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
}
