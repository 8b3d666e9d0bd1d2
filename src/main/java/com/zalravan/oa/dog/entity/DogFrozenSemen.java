package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬只冻精记录Entity
 */
@Data
public class DogFrozenSemen extends DataEntity<DogFrozenSemen> {

	private static final long serialVersionUID = 1L;

	private String acquisitionTime;	// 采集日期（yyyy-MM-dd）
	private String businessType;	// 业务类型（0种犬申报 1种犬报备）
	private String chargingItemId;	// 收费项id
	private String dogBreed;	// 犬种
	private String dogChip;	// 芯片号
	private String dogId;	// 犬只id
	private String dogName;	// 犬名
	private String dogOwner;	// 犬主
	private String memberCode;	// 犬主会员号
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态（1未缴费 2已缴费）
	private Date paymentTime;	// 缴费时间
	private String pedigreeCertified;	// 血统证书号
	private String price;	// 价格
	private String reviewRemarks;	// 审核意见
	private String reviewState;	// 审核状态（0未审核 1通过 2不通过）
	private Date reviewTime;	// 审核时间
	private String runningNumber;	// 订单号
	private String semenBatchCode;	// 冷冻精子批次号
	private String semenNumber;	// 精子数量

	public DogFrozenSemen() {
		super();
	}

}
