/*
 * Entity declaring no fields of its own; all its state comes from DataEntity.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展报道成绩Entity
 */
public class ShowReportScore extends DataEntity<ShowReportScore> {

	private static final long serialVersionUID = 1L;

	public ShowReportScore() {
		super();
	}
}
