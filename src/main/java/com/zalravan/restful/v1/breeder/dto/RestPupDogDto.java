/*
 * Serializable holder of a dog listing's fields, every one kept as a string; Lombok generates the
 * accessors, equals, hashCode and toString, and Swagger reads the annotations for the API model.
 */
package com.zalravan.restful.v1.breeder.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@Data
@EqualsAndHashCode
@ToString
@ApiModel
public class RestPupDogDto implements Serializable {

	private static final long serialVersionUID = 2475780575138157844L;

	@ApiModelProperty(value = "出生纸编号")
	private String birthCerRegCode;
	
	@ApiModelProperty(value = "犬种品种")
	private String dogBreed;
	
	/**
	 * Gender is a string code, 1 or 2 per its description, and nothing here enforces that.
	 */
	@ApiModelProperty(value = "犬只性别 1：公，2：母")
	private String dogGender;
	
	@ApiModelProperty(value = "犬只毛色")
	private String colorFlag;
	
	@ApiModelProperty(value = "犬只年龄")
	private String age;
	
	@ApiModelProperty(value = "芯片号")
	private String identificationFlag;
	
	@ApiModelProperty(value = "犬只照片")
	private String frontPic;
	
	/**
	 * Price stays a string, so no numeric format or scale is enforced.
	 */
	@ApiModelProperty(value = "价格")
	private String price;
	
	/**
	 * The state code covers 0 to 5, with 0 meaning all states; the range is not checked.
	 */
	@ApiModelProperty(value = "上架状态:（ 0:所有，1：未上架，2：待审核，3：审核失败，4：上架，5：已下架）")
	private String state;
	
}
