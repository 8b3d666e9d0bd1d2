/*
 * Describes a request to replace a dog's chip number: dog id and birth certificate code identify
 * the animal, old and new chip codes give the change, and payment, processing and review fields
 * track the order.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 芯片变更Entity
 */
@Data
public class DogChipChange extends DataEntity<DogChipChange> {

	private static final long serialVersionUID = 1L;

	private String birthCode;	// 出生纸编号
	private String chipCodeNew;	// 新芯片号
	private String chipCodeOld;	// 原芯片号
	private String dogId;	// 犬只id
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态
	private Date paymentTime;	// 缴费时间
	private String processState;	// 办理状态
	private String reviewState;	// 审核状态
	private Date reviewTime;	// 审核时间
	private String runningNumber;	// 订单号

	public DogChipChange() {
		super();
	}

}
