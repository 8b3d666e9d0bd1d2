/*
 * Identifies the dog for a DNA blood sample case three ways: by dog id, birth certificate code and
 * pedigree certificate number.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * DNA血样办理Entity
 */
@Data
public class DogDnaBlood extends DataEntity<DogDnaBlood> {

	private static final long serialVersionUID = 1L;

	private String birthCode;	// 出生纸编号
	private String dogId;	// 犬只id
	private String pedigreeCertified;	// 血统证书号

	public DogDnaBlood() {
		super();
	}

}
