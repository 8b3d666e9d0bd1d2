/*
 * Entity for shop sales statistics; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 商城销售统计Entity
 */
public class ShopSalesStatistics extends DataEntity<ShopSalesStatistics> {

	private static final long serialVersionUID = 1L;

	public ShopSalesStatistics() {
		super();
	}
}
