/*
 * Holds one language row: its number, a short code of at most 5 characters and a name of at most
 * 32. Its number has the same 1 to 11 length as the languageNo fields of the other contest
 * entities.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 语言Entity
 */
public class Language extends DataEntity<Language> {

	private static final long serialVersionUID = 1L;
	private String languageNo;        // 编号
	private String code;        // 代码
	private String name;        // 名称
	
	public Language() {
		super();
	}

	public Language(String id) {
		super(id);
	}

	@Length(min = 1, max = 11, message = "编号长度必须介于 1 和 11 之间")
	public String getLanguageNo() {
		return languageNo;
	}

	public void setLanguageNo(String languageNo) {
		this.languageNo = languageNo;
	}
	
	/**
	 * A 6-character code fails this rule when validation runs, and a null code passes it.
	 */
	@Length(min = 1, max = 5, message = "代码长度必须介于 1 和 5 之间")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	@Length(min = 1, max = 32, message = "名称长度必须介于 1 和 32 之间")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
