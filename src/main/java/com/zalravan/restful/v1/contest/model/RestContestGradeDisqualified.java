/*
 * Turns a dog-qualification record into a flat object with three text fields exposed by getters
 * and setters under underscore names.
 */
package com.zalravan.restful.v1.contest.model;

import com.zalravan.oa.contest.entity.ContestGradeDisqualified;

public class RestContestGradeDisqualified {
	private static final long serialVersionUID = 1L;

	// 犬只资格编号
	private String grade_disqualified_no;

	// 犬只资格名称
	private String name;

	// 语言名称
	private String language_no;

	/**
	 * This is the only constructor, so an instance can't be made without a source entity. A null
	 * argument throws a NullPointerException, and any fields that are null in the entity stay null
	 * here.
	 */
	public RestContestGradeDisqualified(ContestGradeDisqualified contestGradeDisqualified){
		this.grade_disqualified_no=contestGradeDisqualified.getGradeDisqualifiedNo();
		this.name=contestGradeDisqualified.getName();
		this.language_no=contestGradeDisqualified.getLanguageNo();
	}

	public String getGrade_disqualified_no() {
		return grade_disqualified_no;
	}

	public void setGrade_disqualified_no(String grade_disqualified_no) {
		this.grade_disqualified_no = grade_disqualified_no;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLanguage_no() {
		return language_no;
	}

	public void setLanguage_no(String language_no) {
		this.language_no = language_no;
	}


}
