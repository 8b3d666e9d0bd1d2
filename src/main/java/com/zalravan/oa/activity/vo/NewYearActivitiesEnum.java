/*
 * Enumerates activity code strings. Each constant carries an action type (renewal, upgrade or
 * registration), a member category (professional member, groomer or professional breeding member)
 * and an isOverdue flag. The static get method finds the constant for a code string and returns
 * null when none matches.
 */
package com.zalravan.oa.activity.vo;

public enum NewYearActivitiesEnum {

	C9199921("9199921","续费","专业会员","1"),
	C9099931("9099931","续费","专业会员","1"),
	C9199924("9199924","续费","专业会员","2"),
	C9199923("9199923","续费","专业会员","1"),
	C9099921("9099921","续费","专业会员","1"),
	C8088811("8088811","续费","美容师","1"),
	C9199931("9199931","续费","专业会员","1"),
	C9199911("9199911","升级","专业会员","1"),
	C9199922("9199922","续费","专业会员","2"),
	C9099932("9099932","续费","专业会员","2"),
	C9099923("9099923","续费","专业会员","1"),
	C9099922("9099922","续费","专业会员","2"),
	C9199932("9199932","续费","专业会员","2"),
	C9199912("9199912","升级","专业会员","2"),
	C9199901("9199901","注册","专业繁育会员","1");
	
	private String code;
	
	private String type;
	
	private String memberType;
	
	/**
	 * This is a string flag, "1" or "2" in the constants here, so compare it with equals rather
	 * than treating it as a boolean.
	 */
	private String isOverdue;

	private NewYearActivitiesEnum(String code, String type, String memberType,String isOverdue) {
		this.code = code;
		this.type = type;
		this.memberType = memberType;
		this.isOverdue=isOverdue;
	}
	
	/**
	 * 根据对应的code获取枚举类型，如果没有对应的枚举，则返回null
	 */
	public static NewYearActivitiesEnum get(String code) {
		// All fifteen codes are distinct, so at most one constant can match. A null code returns
		// null because equals(null) is false.
		for (NewYearActivitiesEnum c : values()) {
			if (c.getCode().equals(code)) {
				return c;
			}
		}
		return null;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMemberType() {
		return memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public String getIsOverdue() {
		return isOverdue;
	}

	/**
	 * Like the other setters, this mutates the shared constant for every caller.
	 */
	public void setIsOverdue(String isOverdue) {
		this.isOverdue = isOverdue;
	}
}
