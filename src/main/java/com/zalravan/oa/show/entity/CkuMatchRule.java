/*
 * Entity with no fields of its own; it carries only what DataEntity provides.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 赛事规则Entity
 */
public class CkuMatchRule extends DataEntity<CkuMatchRule> {

	private static final long serialVersionUID = 1L;

	public CkuMatchRule() {
		super();
	}
}
