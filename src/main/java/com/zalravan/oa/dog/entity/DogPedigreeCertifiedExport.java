package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬只血统证更改（内转外）Entity
 */
@Data
public class DogPedigreeCertifiedExport extends DataEntity<DogPedigreeCertifiedExport> {

	private static final long serialVersionUID = 1L;

	private String applyChannel;	// 申请渠道
	private String chargingItemId;	// 收费项id
	private String dogId;	// 犬只id
	private String dogOwner;	// 犬主
	private String exportCountry;	// 出口国家（英文）
	private String exportDestination;	// 出口地址
	private String exporter;	// 接收人
	private String memberCode;	// 犬主会员号
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态（1未缴费 2已缴费）
	private Date paymentTime;	// 缴费时间
	private String pedigreeCertified;	// 血统证书号
	private String price;	// 价格
	private String printState;	// 打印状态
	private String reviewRemarks;	// 审核意见
	private String reviewState;	// 审核状态（0未审核 1通过 2不通过）
	private Date reviewTime;	// 审核时间
	private String runningNumber;	// 订单号
	private String state;	// 办理状态
	private String vodUrl;	// 视频地址

	public DogPedigreeCertifiedExport() {
		super();
	}

}
