package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 登记-出生Entity
 */
@Data
public class DogBirthCertificate extends DataEntity<DogBirthCertificate> {

	private static final long serialVersionUID = 1L;

	private String activitionState;	// 激活状态
	private String addUser;	// 添加人
	private String agency;	// 代办机构
	private String birthCerRegCode;	// 出生纸编号
	private String breedCnName;	// 犬种中文名
	private String breeder;	// 繁殖人
	private String breederMemberCode;	// 繁殖人会员号
	private String businessBan;	// 禁止繁殖标记
	private String cabPassport;	// 宠爱护照号
	private String cabRegisterCode;	// 宠爱登记号
	private String classPrintStatus;	// 等级贴纸打印状态
	private String colorFlag;	// 毛色
	private String colorFlagEn;	// 毛色（英文）
	private String deduction;	// 折扣标记
	private Date dogBirthday;	// 出生日期
	private String dogBreed;	// 犬种
	private String dogEnName;	// 犬名（英文）
	private String dogGender;	// 性别
	private String dogOwenr;	// 犬主
	private String dogOwnerSite;	// 犬主所在开犬所
	private String ecertFlag;	// 电子证书标记
	private String fdogPedigreeCertified;	// 父犬血统证书号
	private String fmdogBreedCertifiedCode;	// 繁育证编号
	private String identificationFlag;	// 芯片号
	private String isAll;	// 是否查询全部
	private String kinGetDna;	// 亲代DNA留存
	private String mdogPedigreeCertified;	// 母犬血统证书号
	private String memberCode;	// 犬主会员号
	private String newbornPrintType;	// 新生犬打印类型
	private String paymentState;	// 缴费状态
	private Date paymentTime;	// 缴费时间
	private String pedigreeCertified;	// 血统证书号
	private String price;	// 价格
	private String printStatus;	// 打印状态
	private String printType;	// 打印类型
	private String regetNewBirthCode;	// 补办后出生纸编号
	private String regetOldBirthCode;	// 补办前出生纸编号
	private String reGetType;	// 补办类型
	private String reviewRemarks;	// 审核意见
	private String reviewState;	// 审核状态
	private String reviewStateExclud;	// 排除的审核状态（查询条件）
	private Date reviewTime;	// 审核时间
	private String runningNumber;	// 订单号
	private String sameBatchNum;	// 同窝批次号
	private String secondBreeder;	// 第二繁殖人
	private String secondBreederMemberCode;	// 第二繁殖人会员号
	private String secondDogOwner;	// 第二犬主
	private String secondOwnerMemberCode;	// 第二犬主会员号
	private Date sendDate;	// 寄出日期
	private String showBan;	// 禁止参展标记
	private String snCode;	// 授权码
	private String stickerNo;	// 贴纸编号
	private String tempMemberCode;	// 临时犬主会员号
	private String tempUserName;	// 临时犬主姓名
	private String urgent;	// 加急标记

	public DogBirthCertificate() {
		super();
	}

}
