/*
 * API parameter entity with no fields of its own beyond those inherited from DataEntity.
 */
package com.zalravan.apidoc.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 接口文档-参数Entity
 */
public class ApiParams extends DataEntity<ApiParams> {

	private static final long serialVersionUID = 1L;

	public ApiParams() {
		super();
	}
}
