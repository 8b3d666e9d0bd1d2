/*
 * Link entity joining a main show to a judge by their id strings, one pair per record; neither
 * side is loaded as an object here.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 专业展评委Entity
 */
public class ShowMainJudgeInfo extends DataEntity<ShowMainJudgeInfo> {

	private static final long serialVersionUID = 1L;
	private String showMainId;		// 主犬展id
	private String showJudgeId;		// 裁判id

	public ShowMainJudgeInfo() {
		super();
	}

	public String getShowMainId() {
		return showMainId;
	}

	public void setShowMainId(String showMainId) {
		this.showMainId = showMainId;
	}

	public String getShowJudgeId() {
		return showJudgeId;
	}

	public void setShowJudgeId(String showJudgeId) {
		this.showJudgeId = showJudgeId;
	}
}
