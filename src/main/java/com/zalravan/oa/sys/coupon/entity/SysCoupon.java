package com.zalravan.oa.sys.coupon.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 优惠券Entity
 */
public class SysCoupon extends DataEntity<SysCoupon> {

	private static final long serialVersionUID = 1L;

	public SysCoupon() {
		super();
	}
}
