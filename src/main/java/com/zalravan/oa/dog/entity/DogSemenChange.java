package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 精子变更Entity
 */
@Data
public class DogSemenChange extends DataEntity<DogSemenChange> {

	private static final long serialVersionUID = 1L;

	private String chargingItemId;	// 收费项id
	private String centerReviewState;	// 业务中心审核状态（0未审核 1通过 2不通过）
	private String dogBreed;	// 犬种
	private String dogChip;	// 芯片号
	private String dogId;	// 公犬id
	private String dogName;	// 犬名
	private String dogOwner;	// 犬主
	private String dogSemenIds;	// 冻精id（逗号分隔）
	private String newMemberCode;	// 精子新主人会员号
	private String newMemberName;	// 精子新主人
	private String originMemberCode;	// 精子原主人会员号
	private String originMemberName;	// 精子原主人
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态（1未缴费 2已缴费）
	private Date paymentTime;	// 缴费时间
	private String pedigreeCertified;	// 血统证书号
	private String price;	// 价格
	private String reviewRemarks;	// 原主人审核意见
	private String reviewState;	// 原主人审核状态（0未审核 1同意 2不同意）
	private Date reviewTime;	// 原主人审核时间
	private String runningNumber;	// 订单号
	private String semenCode;	// 精子编号（逗号分隔）

	public DogSemenChange() {
		super();
	}

}
