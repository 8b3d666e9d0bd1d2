/*
 * Carries the dog details used to convert an overseas pedigree certificate to a domestic one: dog
 * id, name, call name, breed, gender, birth date, chip number and overseas certificate number.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬只血统证更改（外转内）Entity
 */
@Data
public class DogPedigreeCertifiedChange extends DataEntity<DogPedigreeCertifiedChange> {

	private static final long serialVersionUID = 1L;

	private String callName;	// 呼名
	private Date dogBirthday;	// 出生日期
	private String dogBreed;	// 犬种
	private String dogChip;	// 芯片号
	private String dogGender;	// 性别
	private String dogId;	// 犬只id
	private String dogName;	// 犬名
	private String overseasPedigreeCertified;	// 海外血统证书号

	public DogPedigreeCertifiedChange() {
		super();
	}

}
