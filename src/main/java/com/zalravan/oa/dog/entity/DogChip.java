package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 芯片Entity
 */
@Data
public class DogChip extends DataEntity<DogChip> {

	private static final long serialVersionUID = 1L;

	private String birthCode;	// 出生纸编号
	private String bloodSaveFlag;	// 血样留存标记
	private String callName;	// 呼名
	private Date delTime;	// 取消时间
	private String dnaSaveWay;	// DNA留存方式
	private DogBirthCertificate dogBirthCertificate;	// 出生纸
	private String dogBreed;	// 犬种
	private String dogChipChangeId;	// 芯片变更id
	private String ecertFlag;	// 电子证书标记
	private String haddleWay;	// 办理方式
	private String hospitalCode;	// 合作机构id
	private String hospitalName;	// 合作机构名称
	private String identificationFlagState;	// 芯片状态
	private String isAll;	// 是否查询全部
	private String isCanceled;	// 是否取消
	private String isDnaParentsCompare;	// 是否DNA亲子比对
	private String noseState;	// 鼻纹状态
	private String oldHaddleWay;	// 原办理方式
	private String operator;	// 操作人
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态
	private Date paymentTime;	// 缴费时间
	private String printSource;	// 打印来源
	private String printState;	// 打印状态
	private String processState;	// 办理状态
	private Date processTime;	// 办理时间
	private String reviewRemarks;	// 审核意见
	private String reviewState;	// 审核状态
	private String reviewStateExclud;	// 排除的审核状态（查询条件）
	private String runningNumber;	// 订单号
	private Date sendDate;	// 寄出日期

	public DogChip() {
		super();
	}

}
