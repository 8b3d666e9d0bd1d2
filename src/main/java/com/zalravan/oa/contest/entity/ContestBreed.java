/*
 * Show breed entity that adds only a breed number, with a hand-written getter and setter, to
 * DataEntity.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 赛犬品种Entity
 */
public class ContestBreed extends DataEntity<ContestBreed> {

	private static final long serialVersionUID = 1L;
	private String breedNo;		// 品种编号

	public ContestBreed() {
		super();
	}

	public String getBreedNo() {
		return breedNo;
	}

	public void setBreedNo(String breedNo) {
		this.breedNo = breedNo;
	}
}
