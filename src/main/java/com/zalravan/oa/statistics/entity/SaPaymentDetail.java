/*
 * Entity for one income detail line of a payment: running number, member, charge item, count, unit
 * price, amount and instalment period. Lombok @Data generates the accessors, and equals and
 * hashCode also take in DataEntity's fields.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 收入明细Entity
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaPaymentDetail extends DataEntity<SaPaymentDetail> {

	private static final long serialVersionUID = 1L;
	private Date chargeDate;		// 收费日期
	private String chargeItemId;		// 收费项ID
	private Date installmentBeginDate;		// 分期开始日期
	private Date installmentEndDate;		// 分期结束日期
	private String memberCode;		// 会员号
	/**
	 * Amount and unit price are held as text, so they must be parsed before any arithmetic.
	 */
	private String paymentMoney;		// 缴费金额
	private Integer paymentNum;		// 缴费数量
	private Date paymentTime;		// 付款时间
	private String price;		// 单价
	private String runningNumber;		// 流水号
	private String type;		// 类型

	public SaPaymentDetail() {
		super();
	}
}
