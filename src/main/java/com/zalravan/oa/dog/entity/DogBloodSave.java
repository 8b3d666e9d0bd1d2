package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 血样留存Entity
 */
@Data
public class DogBloodSave extends DataEntity<DogBloodSave> {

	private static final long serialVersionUID = 1L;

	private String birthCode;	// 出生纸编号
	private Date dogBirthday;	// 出生日期
	private String dogBreed;	// 犬种
	private String dogGender;	// 性别
	private String dogName;	// 犬名
	private Date finishTime;	// 完成时间
	private String fmdogBreedCertifiedCode;	// 繁育证编号
	private String isCanceled;	// 是否取消
	private String isOEC;	// 是否海外证书
	private String name;	// 显示名称（犬名或犬主名）
	private String orgId;	// 合作机构id
	private String overseasPedigreeCertified;	// 海外血统证书号
	private String paymentChargingItemId;	// 收费项id
	private String paymentMemberCode;	// 缴费会员号
	private String paymentState;	// 缴费状态
	private Date paymentTime;	// 缴费时间
	private String pedigreeCertified;	// 血统证书号
	private String price;	// 价格
	private String runningNumber;	// 订单号
	private String showAppraisalCode;	// 犬展鉴定编号
	private String type;	// 编号类型
	private String typeYes;	// 办理类型

	public DogBloodSave() {
		super();
	}

}
