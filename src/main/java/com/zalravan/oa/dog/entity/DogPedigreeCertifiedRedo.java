/*
 * Holds a request to regenerate a pedigree certificate code, keeping the current certificate
 * number and the reviewer's remarks alongside the inherited state.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 重新生成血统证编码Entity
 */
@Data
public class DogPedigreeCertifiedRedo extends DataEntity<DogPedigreeCertifiedRedo> {

	private static final long serialVersionUID = 1L;

	private String currentPedigreeCertified;	// 当前血统证书号
	private String reviewRemarks;	// 审核意见

	public DogPedigreeCertifiedRedo() {
		super();
	}

}
