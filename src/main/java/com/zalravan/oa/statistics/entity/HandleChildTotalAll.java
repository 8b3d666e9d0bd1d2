/*
 * Serializable Lombok holder for sold-order totals keyed by handleMainID: order count,
 * receivables, absences, refund count and refund amount, as boxed Long values that may be null.
 */
package com.zalravan.oa.statistics.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统计用班次融合
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HandleChildTotalAll implements Serializable{
	/**
	 * Fixed serialization version; changing it breaks deserializing older instances.
	 */
	private static final long serialVersionUID = -1593544522532326342L;
	
	/**
	 *已销售报名登记主键
	 */
	private String handleMainID;
	/**
	 *已售订单数量
	 */
	private Long numOfOrder;
	/**
	 *已售订单收款
	 */
	private Long receivables;
	/**
	 *已售订单缺席数量
	 */
	private Long numOfAbsence;
	
	
	/**
	 *已售订单退款数量
	 */
	private Long numOfRefund;
	/**
	 *已售订单退款
	 */
	private Long refund;

}
