package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬只Entity
 */
@Data
public class Dog extends DataEntity<Dog> {

	private static final long serialVersionUID = 1L;

	private String birthCertificateLevelCode;	// 出生纸编号（等级卡号）
	private Date birthdate;	// 出生日期
	private String breeder;	// 繁殖人
	private String breederMemberCode;	// 繁殖人会员号
	private String breedPayState;	// 繁殖缴费状态
	private String businessBan;	// 禁止繁殖标记
	private String cabPassport;	// 宠爱护照号
	private String cabRegisterCode;	// 宠爱登记号
	private String callName;	// 呼名
	private String changeBan;	// 禁止变更标记
	private String colorFlag;	// 毛色
	private String disqualificationNumber;	// 取消资格编号
	private String dnaPayState;	// DNA缴费状态
	private String dnaSaveWay;	// DNA留存方式
	private String dogBreed;	// 犬种
	private String dogGeneration;	// 代数
	private String dogOwner;	// 犬主
	private String dogOwnerSite;	// 犬主所在开犬所
	private String dogState;	// 犬只状态
	private String ecertFlag;	// 电子证书标记
	private String fdogPedigreeCertified;	// 父犬血统证书号
	private String fmdogBreedCertifiedCode;	// 繁育证编号
	private String gender;	// 性别
	private String identificationFlag;	// 芯片号
	private String isDnaParentsCompare;	// 是否DNA亲子比对
	private String mdogPedigreeCertified;	// 母犬血统证书号
	private String memberCode;	// 犬主会员号
	private String nameCn;	// 犬名（中文）
	private String nameEn;	// 犬名（英文）
	private String operator;	// 操作人
	private String pedigreeCertifiedCode;	// 血统证书号
	private String pedigreeCertifiedEn;	// 海外血统证书号
	private String picture;	// 犬只照片
	private String pictureReviewState;	// 照片审核状态
	private String printState;	// 打印状态
	private String secondBreeder;	// 第二繁殖人
	private String secondDogOwner;	// 第二犬主
	private String secondOwnerMemberNum;	// 第二犬主会员号
	private String showBan;	// 禁止参展标记
	private String showDogBreed;	// 参展犬种
	private String showGrade;	// 犬展等级
	private String specialFlag;	// 特殊标记

	public Dog() {
		super();
	}

}
