/*
 * Adds no fields to DataEntity; a video upload instance carries only inherited persistence state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 视频上传Entity
 */
public class DogVideoAppraisalFile extends DataEntity<DogVideoAppraisalFile> {

	private static final long serialVersionUID = 1L;

	public DogVideoAppraisalFile() {
		super();
	}

}
