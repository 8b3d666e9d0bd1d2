/*
 * Entity for member VIP statistics; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 会员VIP统计Entity
 */
public class MemberVip extends DataEntity<MemberVip> {

	private static final long serialVersionUID = 1L;

	public MemberVip() {
		super();
	}
}
