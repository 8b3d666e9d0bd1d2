/*
 * Converts a judge record into a flat object with three text fields, which the getters and setters
 * expose under their underscore names.
 */
package com.zalravan.restful.v1.contest.model;

import com.zalravan.oa.contest.entity.ContestCritic;

public class RestContestCritic {
	private static final long serialVersionUID = 1L;

	// 裁判员编号
	private String contest_critic_no;

	// 裁判名称
	private String name;

	// 语言名称
	private String language_no;

	/**
	 * Leaves all three fields null so they can be filled one at a time through the setters.
	 */
	public RestContestCritic() {
	}
	/**
	 * Copies the number, name and language number from the entity. Passing null throws a
	 * NullPointerException on the first getter call.
	 */
	public RestContestCritic(ContestCritic contestCritic){
		this.contest_critic_no=contestCritic.getContestCriticNo();
		this.name=contestCritic.getName();
		this.language_no=contestCritic.getLanguageNo();
	}

	/**
	 * Accessors keep the underscore in their names, matching the fields.
	 */
	public String getContest_critic_no() {
		return contest_critic_no;
	}

	public void setContest_critic_no(String contest_critic_no) {
		this.contest_critic_no = contest_critic_no;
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
