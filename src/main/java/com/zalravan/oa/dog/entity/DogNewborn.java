/*
 * Holds a breeding certificate case: sire and dam by pedigree number and owner, breeding and birth
 * dates, breed, semen code, and puppy counts born and registered. The counts are strings, so any
 * arithmetic or comparison on them needs parsing by the caller.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬只配种证办理Entity
 */
@Data
public class DogNewborn extends DataEntity<DogNewborn> {

	private static final long serialVersionUID = 1L;

	private Date birthday;	// 出生日期
	private String breedCertifiedCode;	// 繁育证编号
	private Date breedDate;	// 配种日期
	private String dogBreed;	// 犬种
	private String dogRegisterNum;	// 已登记犬只数
	private String fdogOwnerCode;	// 母犬犬主会员号
	private String femaleDogOwner;	// 母犬犬主
	private String femalePedigreeCertified;	// 母犬血统证书号
	private String kinGetDna;	// 亲代DNA留存
	private String maleDogOwner;	// 公犬犬主
	private String malePedigreeCertified;	// 公犬血统证书号
	private String printType;	// 打印类型
	private String puppyBirthNum;	// 出生幼犬数
	private String puppyRegisterNum;	// 登记幼犬数
	private String reviewState;	// 审核状态
	private String semenCode;	// 精子编号

	public DogNewborn() {
		super();
	}

}
