/*
 * Describes a breed: code, Chinese and English names, group, recognition class, comma-separated
 * allowed colours and the maximum litter registrations, the last held as a string.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 犬种Entity
 */
@Data
public class DogType extends DataEntity<DogType> {

	private static final long serialVersionUID = 1L;

	private String batchMaxNum;	// 同窝最大登记数
	private String breedClass;	// 犬种认可类别
	private String breedCnName;	// 犬种中文名
	private String breedEnName;	// 犬种英文名
	private String dogBreedCode;	// 犬种编码
	private String dogColor;	// 可选毛色（逗号分隔）
	private String typeGroup;	// 犬种组别

	public DogType() {
		super();
	}

}
