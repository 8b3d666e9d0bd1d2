/*
 * Holds one label sticker's data: sticker number and class with its display name, plus the dog's
 * English name, breed name, gender, coat colour, birth date, chip and passport number.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 贴标纸信息登记Entity
 */
@Data
public class DogSticker extends DataEntity<DogSticker> {

	private static final long serialVersionUID = 1L;

	private Date birthday;	// 出生日期
	private String breedCnName;	// 犬种中文名
	private String cabPassport;	// 宠爱护照号
	private String colorFlag;	// 毛色
	private String dogGender;	// 性别
	private String identificationFlag;	// 芯片号
	private String nameEn;	// 犬名（英文）
	private String stickerClass;	// 贴纸类别
	private String stickerClassName;	// 贴纸类别名称
	private String stickerNo;	// 贴纸编号

	public DogSticker() {
		super();
	}

}
