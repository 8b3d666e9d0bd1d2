/*
 * Registers one frozen semen unit: its code, original code and batch code, the sire's dog id, the
 * owning member and the breeding certificate that uses it.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 冻精信息登记Entity
 */
@Data
public class DogSemen extends DataEntity<DogSemen> {

	private static final long serialVersionUID = 1L;

	private String breedCertifiedCode;	// 使用该冻精的配种证明编号
	private String dogId;	// 公犬id
	private String memberCode;	// 冻精所有人会员号
	private String originalSemenCode;	// 原精子编号
	private String semenBatchCode;	// 冷冻精子批次号
	private String semenCode;	// 精子编号

	public DogSemen() {
		super();
	}

}
