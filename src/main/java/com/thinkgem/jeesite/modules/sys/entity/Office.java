/*
 * Office entity whose only own field is a data-permission string kept as JSON text; everything
 * else comes from DataEntity.
 */
package com.thinkgem.jeesite.modules.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 机构Entity
 */
public class Office extends DataEntity<Office> {

	private static final long serialVersionUID = 1L;
	private String dataPermission;	// 数据权限（JSON）

	public Office() {
		super();
	}

	public String getDataPermission() {
		return dataPermission;
	}

	public void setDataPermission(String dataPermission) {
		this.dataPermission = dataPermission;
	}

}
