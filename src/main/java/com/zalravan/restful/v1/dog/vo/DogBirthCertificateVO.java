/*
 * Request body with the details used for a dog's birth certificate. Coat colour code, its Chinese
 * label, English name and gender are required, while the nose-print identifier is optional.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

import javax.validation.constraints.NotNull;

@ApiModel
@Data
public class DogBirthCertificateVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * NotEmpty rejects null and empty strings but lets whitespace-only values through.
	 */
	@NotEmpty(message="毛色不能为空")
    @ApiModelProperty(value="毛色")
	private String colorFlag;
	
	@NotEmpty(message="毛色中文不能为空")
    @ApiModelProperty(value="毛色中文")
	private String colorFlagChinese;
	
	@NotEmpty(message="狗名字不能为空")
    @ApiModelProperty(value="狗名字")
	private String dogEnName;
	
	/**
	 * Gender is an Integer, so the only check is for null; which numbers are allowed is not
	 * limited here.
	 */
	@NotNull(message="狗性别不能为空")
    @ApiModelProperty(value="狗性别")
	private Integer dogGender;
	
    @ApiModelProperty(value="鼻纹标识")
	private String noseId;
}
