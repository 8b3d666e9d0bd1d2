/*
 * Shared chip-apply fields, all strings, with Lombok's builder and both constructors; the builder
 * sets only the fields declared here, while subclasses inherit the accessors.
 */
package com.zalravan.restful.v1.breeder.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@Data
@EqualsAndHashCode
@ToString
@ApiModel
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RestDogChipApplyCommonDto implements Serializable {

	/**
	 * Fixed version id keeps serialized forms compatible while the fields stay unchanged.
	 */
	private static final long serialVersionUID = -2022528037594204102L;
	
	@ApiModelProperty(value = "出生纸编号")
	private String birthCode;
	
	/**
	 * Flag fields take any string, null included; the 0 and 1 codes in the descriptions are not
	 * checked here.
	 */
	@ApiModelProperty(value = "DNA留存方式:血样留存0；DNA位点分析1")
	private String dnaSaveWay;
	
	@ApiModelProperty(value = "DNA双亲比对标记位：0否；1是")
	private String isDnaParentsCompare;
	
	@ApiModelProperty(value = "电子证书标记位：0否；1是")
	private String ecertFlag;
	
	@ApiModelProperty(value = "0/1 0:未改变犬主 1:改变犬主")
	private String newMember;
	
	@ApiModelProperty(value = "犬主会员号")
	private String memberCode;
	
}
