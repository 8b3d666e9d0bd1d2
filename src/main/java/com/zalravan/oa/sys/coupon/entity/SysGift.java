/*
 * Entity for gifts; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sys.coupon.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 礼品Entity
 */
public class SysGift extends DataEntity<SysGift> {

	private static final long serialVersionUID = 1L;

	public SysGift() {
		super();
	}
}
