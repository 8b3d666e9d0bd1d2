/*
 * Bundles a same-litter birth certificate application: a list of DogBirthCertificate entries plus
 * the litter-wide birth date, breeding certificate code, kennel, charge item, order number, batch
 * number and urgent flag.
 */
package com.zalravan.oa.dog.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 出生证明申请（同窝）
 */
@Data
public class DogBirthCertificateApply implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<DogBirthCertificate> dogBirthCertificateList;	// 出生纸列表
	private Date dogBirthday;	// 出生日期
	private String fmdogBreedCertifiedCode;	// 繁育证编号
	private String kennelName;	// 犬舍名
	private String paymentChargingItemId;	// 收费项id
	private String runningNumber;	// 订单号
	private String sameBatchNum;	// 同窝批次号
	private String urgent;	// 加急标记

}
