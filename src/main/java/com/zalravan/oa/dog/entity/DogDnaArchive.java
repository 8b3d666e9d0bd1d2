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

	public DogDnaArchive() {
		super();
	}

}
