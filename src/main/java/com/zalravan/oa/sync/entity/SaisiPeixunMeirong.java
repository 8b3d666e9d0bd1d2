/*
 * Entity for SaisiPeixunMeirong sync rows; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sync.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 赛事培训美容同步Entity
 */
public class SaisiPeixunMeirong extends DataEntity<SaisiPeixunMeirong> {

	private static final long serialVersionUID = 1L;

	public SaisiPeixunMeirong() {
		super();
	}
}
