/*
 * Entity for member information statistics; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员信息统计Entity
 */
public class MemberInfo extends DataEntity<MemberInfo> {

	private static final long serialVersionUID = 1L;

	public MemberInfo() {
		super();
	}
}
