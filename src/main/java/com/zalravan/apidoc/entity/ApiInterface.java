/*
 * API interface entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.apidoc.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 接口文档-接口Entity
 */
public class ApiInterface extends DataEntity<ApiInterface> {

	private static final long serialVersionUID = 1L;

	public ApiInterface() {
		super();
	}
}
