/*
 * Serializable country row holding an id and Chinese and English names, with accessors, equals and
 * hashCode generated by Lombok's @Data.
 */
package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 国家（出口证书的国家列表）
 */
@Data
public class SysCountry implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;	// 主键
	private String countryCn;	// 国家中文名
	private String countryEn;	// 国家英文名

}
