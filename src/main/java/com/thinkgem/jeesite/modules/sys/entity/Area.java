/*
 * Area entity holding only a name; AreaService returns province areas with this name as both label
 * and value.
 */
package com.thinkgem.jeesite.modules.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 区域Entity
 */
public class Area extends DataEntity<Area> {

	private static final long serialVersionUID = 1L;
	private String name; 	// 区域名称

	public Area() {
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
