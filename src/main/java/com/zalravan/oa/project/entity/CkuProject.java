/*
 * Project entity that adds nothing to the fields inherited from DataEntity.
 */
package com.zalravan.oa.project.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 项目Entity
 */
public class CkuProject extends DataEntity<CkuProject> {

	private static final long serialVersionUID = 1L;

	public CkuProject() {
		super();
	}
}
