/*
 * Records one nose print registration as a recognition code and its recognition status string,
 * with Lombok accessors.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 犬鼻纹登记Entity
 */
@Data
public class DogNoseCheckin extends DataEntity<DogNoseCheckin> {

	private static final long serialVersionUID = 1L;

	private String checkinStatus;	// 识别状态
	private String noseCode;	// 鼻纹识别号

	public DogNoseCheckin() {
		super();
	}

}
