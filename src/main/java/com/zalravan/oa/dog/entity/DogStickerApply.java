package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 贴标纸申请Entity
 */
@Data
public class DogStickerApply extends DataEntity<DogStickerApply> {

	private static final long serialVersionUID = 1L;

	private String alreadyHaveClass;	// 已有贴纸类别
	private String applyClass;	// 申请贴纸类别（逗号分隔）
	private String birthCerRegCode;	// 出生纸编号
	private Date birthday;	// 出生日期
	private String breedCnName;	// 犬种中文名
	private String cabPassport;	// 宠爱护照号
	private String cabRegisterCode;	// 宠爱登记号
	private String colorFlag;	// 毛色
	private String dogBreed;	// 犬种
	private String dogGender;	// 性别
	private String identificationFlag;	// 芯片号
	private String kennnelName;	// 犬舍名
	private String nameEn;	// 犬名（英文）
	private String needNewPassport;	// 是否需要新护照
	private String needReturnOldPassport;	// 是否需要退回旧护照
	private String paymentMemberCode;	// 缴费会员号
	private String paymentMemberName;	// 缴费会员姓名
	private String paymentState;	// 缴费状态
	private String pedigreeCertified;	// 血统证书号
	private String registerCardPrintFlag;	// 登记卡打印标记
	private String runningNumber;	// 订单号
	private Date sendDate;	// 寄出日期
	private String stickerPrintFlag;	// 贴纸打印标记
	private String stickerStates;	// 贴纸状态（查询条件）

	public DogStickerApply() {
		super();
	}

}
