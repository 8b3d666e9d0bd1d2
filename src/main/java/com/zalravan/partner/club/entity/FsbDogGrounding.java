/*
 * Ties a grounding record to a companion dog appraisal by holding that appraisal's id as plain
 * text on top of DataEntity.
 */
package com.zalravan.partner.club.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 警犬、退役犬查蓄登记Entity
 */
public class FsbDogGrounding extends DataEntity<FsbDogGrounding> {

	private static final long serialVersionUID = 1L;

	private String appraisalId;	// 伴侣犬鉴定id

	public FsbDogGrounding() {
		super();
	}

	public String getAppraisalId() {
		return appraisalId;
	}

	public void setAppraisalId(String appraisalId) {
		this.appraisalId = appraisalId;
	}

}
