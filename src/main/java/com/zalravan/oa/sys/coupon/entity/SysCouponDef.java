/*
 * Entity for coupon definitions; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sys.coupon.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 优惠券定义Entity
 */
public class SysCouponDef extends DataEntity<SysCouponDef> {

	private static final long serialVersionUID = 1L;

	public SysCouponDef() {
		super();
	}
}
