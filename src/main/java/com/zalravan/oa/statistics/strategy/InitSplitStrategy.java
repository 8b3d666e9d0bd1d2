/*
 * Contract for strategies that prepare payment order details and payment records for splitting,
 * chosen by a payment type string.
 */
package com.zalravan.oa.statistics.strategy;

import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentRecord;

import java.util.List;

/**
 * 
 * @desc 拆分初始化策略类
 */
public interface InitSplitStrategy {
	/**
	 * The payment type values that callers pass as paymentType.
	 */
	public static final String PAYMENT_TYPE_CKU = "cku";
	public static final String PAYMENT_TYPE_CAB = "cab";
	
	/**
	 * Returns nothing, so its effect lands on the passed list or its elements.
	 */
	public void initSplitOrderDetail(List<PaymentOrderDetail> orderDetailList, String paymentType);
	
	public void initSplitRecord(List<PaymentRecord> recordList, String paymentType);
}
