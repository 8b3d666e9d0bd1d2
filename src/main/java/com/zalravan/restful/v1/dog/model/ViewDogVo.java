package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One dog slot of a pedigree view (ViewCertificateVo, MyDogPedigreeVo).
 */
@Data
public class ViewDogVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String color;	// 毛色
	private String createDate;	// 签发日期
	private String dogName;	// 犬名
	private String pedigreeCertified;	// 血统证书号
	private String showLevel;	// 犬展等级

}
