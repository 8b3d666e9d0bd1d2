/*
 * Holds one contest critic entry as a number, a name and a language number, on top of the base
 * fields from DataEntity.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 评论Entity
 */
public class ContestCritic extends DataEntity<ContestCritic> {

	private static final long serialVersionUID = 1L;
	private String contestCriticNo;        // 编号
	private String name;        // 名称
	private String languageNo;        // 语言
	
	public ContestCritic() {
		super();
	}

	public ContestCritic(String id) {
		super(id);
	}

	@Length(min = 1, max = 11, message = "编号长度必须介于 1 和 11 之间")
	public String getContestCriticNo() {
		return contestCriticNo;
	}

	public void setContestCriticNo(String contestCriticNo) {
		this.contestCriticNo = contestCriticNo;
	}
	
	@Length(min = 1, max = 255, message = "名称长度必须介于 1 和 255 之间")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Holds a language number string of 1 to 11 characters rather than a Language object.
	 */
	@Length(min = 1, max = 11, message = "语言长度必须介于 1 和 11 之间")
	public String getLanguageNo() {
		return languageNo;
	}

	public void setLanguageNo(String languageNo) {
		this.languageNo = languageNo;
	}
}
