/*
 * Tracks a DNA parentage comparison order by order number and cancel flag; applySource is an
 * Integer, the same code type as DnaParentsCompareApplySourceEnum.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * DNA比较记录-父母比较记录Entity
 */
@Data
public class DogDnaParentsCompare extends DataEntity<DogDnaParentsCompare> {

	private static final long serialVersionUID = 1L;

	private Integer applySource;	// 申请来源
	private String isCanceled;	// 是否取消
	private String runningNumber;	// 订单号

	public DogDnaParentsCompare() {
		super();
	}

}
