/*
 * Holds one disqualification entry as a number, a name and a language number, built on DataEntity;
 * both constructors pass straight to the superclass.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 犬只失格Entity
 */
public class ContestGradeDisqualified extends DataEntity<ContestGradeDisqualified> {

	private static final long serialVersionUID = 1L;
	private String gradeDisqualifiedNo;        // 编号
	private String name;        // 名称
	private String languageNo;        // 语言
	
	public ContestGradeDisqualified() {
		super();
	}

	public ContestGradeDisqualified(String id) {
		super(id);
	}

	@Length(min = 1, max = 11, message = "编号长度必须介于 1 和 11 之间")
	public String getGradeDisqualifiedNo() {
		return gradeDisqualifiedNo;
	}

	public void setGradeDisqualifiedNo(String gradeDisqualifiedNo) {
		this.gradeDisqualifiedNo = gradeDisqualifiedNo;
	}
	
	@Length(min = 1, max = 255, message = "名称长度必须介于 1 和 255 之间")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Refers to a language by its number string, not by object.
	 */
	@Length(min = 1, max = 11, message = "语言长度必须介于 1 和 11 之间")
	public String getLanguageNo() {
		return languageNo;
	}

	public void setLanguageNo(String languageNo) {
		this.languageNo = languageNo;
	}
}
