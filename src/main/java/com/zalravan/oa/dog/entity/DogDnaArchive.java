package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * DNA档案申请Entity
 */
@Data
public class DogDnaArchive extends DataEntity<DogDnaArchive> {

	private static final long serialVersionUID = 1L;

	private Integer applyChannel;	// 办理渠道
	private String birthCode;	// 出生纸编号
	private String dogId;	// 犬只id
	private Date finishTime;	// 完成时间
	private String isCanceled;	// 是否取消
	private String overseasPedigreeCertified;	// 海外血统证书号
	private String pedigreeCertified;	// 血统证书号
	private String reviewState;	// 审核状态
	private String samplingCode;	// 采样包编号
	private String typeYes;	// 办理类型
	private String orgId;	// 办理机构id
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态（1未缴费 2已缴费）
	private String price;	// 价格
	private String runningNumber;	// 订单号

	public DogDnaArchive() {
		super();
	}

}
