/*
 * Holds one contest grade in a given language: a number, a short code, a display name, a grade
 * type number and a language number. A @Length rule on each getter limits its value.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 成绩组别Entity
 */
public class ContestGrade extends DataEntity<ContestGrade> {

	private static final long serialVersionUID = 1L;
	private String gradeNo;        // 编号
	private String code;        // 代码
	private String name;        // 名称
	private String gradeTypeNo;        // 成绩组别类型
	private String languageNo;        // 语言
	
	public ContestGrade() {
		super();
	}

	public ContestGrade(String id) {
		super(id);
	}

	@Length(min = 1, max = 11, message = "编号长度必须介于 1 和 11 之间")
	public String getGradeNo() {
		return gradeNo;
	}

	public void setGradeNo(String gradeNo) {
		this.gradeNo = gradeNo;
	}
	
	@Length(min = 1, max = 32, message = "代码长度必须介于 1 和 32 之间")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	@Length(min = 1, max = 255, message = "名称长度必须介于 1 和 255 之间")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The grade type number allows at most 4 characters, much shorter than the 11 allowed for the
	 * other number fields here.
	 */
	@Length(min = 1, max = 4, message = "成绩组别类型长度必须介于 1 和 4 之间")
	public String getGradeTypeNo() {
		return gradeTypeNo;
	}

	public void setGradeTypeNo(String gradeTypeNo) {
		this.gradeTypeNo = gradeTypeNo;
	}
	
	/**
	 * Same 1 to 11 range as Language.getLanguageNo, so a language number that is valid there also
	 * fits here.
	 */
	@Length(min = 1, max = 11, message = "语言长度必须介于 1 和 11 之间")
	public String getLanguageNo() {
		return languageNo;
	}

	public void setLanguageNo(String languageNo) {
		this.languageNo = languageNo;
	}
}
