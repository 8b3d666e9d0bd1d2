package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬只鉴定-外观Entity
 */
@Data
public class DogAppraisal extends DataEntity<DogAppraisal> {

	private static final long serialVersionUID = 1L;

	private Integer before;	// 查询天数
	private Date birthday;	// 出生日期
	private String chongaiCertificateCode;	// 宠爱证书编号
	private String dnaPrintFlag;	// DNA打印标记
	private String dogBreed;	// 犬种
	private String dogChip;	// 芯片号
	private String dogDnaImage;	// DNA图片
	private String dogFurColor;	// 毛色
	private String dogGender;	// 性别
	private String dogId;	// 犬只id
	private String dogName;	// 犬名
	private String dogNose;	// 鼻纹
	private String dogOwnerCode;	// 犬主会员号
	private String dogOwnerName;	// 犬主姓名
	private String hospitalId;	// 合作机构id
	private String identifier;	// 鉴定人
	private String identifyCode;	// 鉴定代码
	private Date identifyDate;	// 鉴定日期
	private String identifySite;	// 鉴定点
	private String mainShowId;	// 主犬展id
	private String mainShowInfo;	// 犬展信息
	private String paymentChargingItemId;	// 收费项id
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态
	private Date paymentTime;	// 缴费时间
	private String pedigreeCertified;	// 血统证书号
	private String pedigreeCertifiedEn;	// 海外血统证书号
	private String price;	// 鉴定价格
	private String processState;	// 办理状态
	private Date processTime;	// 办理时间
	private String reviewRemarks;	// 审核意见
	private String reviewState;	// 审核状态
	private Date reviewTime;	// 审核时间
	private String runningNumber;	// 订单号
	private String showAppraisalCode;	// 犬展鉴定编号
	private String showAppraisalOrderRunningNumber;	// 犬展鉴定订单号
	private String videoAppraisalId;	// 视频鉴定id

	public DogAppraisal() {
		super();
	}

}
