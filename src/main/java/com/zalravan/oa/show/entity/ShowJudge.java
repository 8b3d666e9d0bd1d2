/*
 * Entity for a judge, holding a name and a nationality on top of DataEntity's fields. Both are
 * free text, and the setters store them without checks.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展裁判Entity
 */
public class ShowJudge extends DataEntity<ShowJudge> {

	private static final long serialVersionUID = 1L;
	private String judgeName;		// 裁判姓名
	private String citizenship;		// 国籍

	public ShowJudge() {
		super();
	}

	public String getJudgeName() {
		return judgeName;
	}

	public void setJudgeName(String judgeName) {
		this.judgeName = judgeName;
	}

	public String getCitizenship() {
		return citizenship;
	}

	public void setCitizenship(String citizenship) {
		this.citizenship = citizenship;
	}
}
