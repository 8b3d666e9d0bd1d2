/*
 * Links a nose print, by its id and recognition code, to a dog id and a birth certificate id;
 * Lombok generates the accessors.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 犬鼻纹主Entity
 */
@Data
public class DogNose extends DataEntity<DogNose> {

	private static final long serialVersionUID = 1L;

	private String dogBirthCertificateId;	// 出生纸id
	private String dogId;	// 犬只id
	private String noseCode;	// 鼻纹识别号
	private String noseId;	// 鼻纹id

	public DogNose() {
		super();
	}

}
