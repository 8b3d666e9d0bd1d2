/*
 * Entity for region export rows; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 大区导出Entity
 */
public class RegionExport extends DataEntity<RegionExport> {

	private static final long serialVersionUID = 1L;

	public RegionExport() {
		super();
	}
}
