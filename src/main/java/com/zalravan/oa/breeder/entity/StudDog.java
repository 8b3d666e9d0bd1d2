/*
 * Stud dog listing with accessors generated by Lombok's @Data; it links a dog by id and carries
 * display and listing data.
 */
package com.zalravan.oa.breeder.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 种公犬Entity
 */
@Data
public class StudDog extends DataEntity<StudDog> {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field, including age, price and litter count, is a String, so nothing here parses or
	 * validates numbers.
	 */
	private String age;	// 年龄（展示用）
	private String dogId;	// 犬只id
	private String dogNewbornCount;	// 新生犬窝数
	private String dogPedigreeCertifiedChangeId;	// 证书换发id
	private String pedigreeCertified;	// 血统证书号
	private String price;	// 配种价格
	private String coverImg;	// 封面图片
	private String state;	// 上架状态

	public StudDog() {
		super();
	}

}
