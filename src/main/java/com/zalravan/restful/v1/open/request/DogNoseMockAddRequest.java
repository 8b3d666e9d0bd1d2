/*
 * Serializable request body for creating a dog nose-print record, documented for Swagger and
 * buildable through the Lombok builder or either constructor; only the nose-print code is
 * validated.
 */
package com.zalravan.restful.v1.open.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * <Description> 狗鼻纹生成-请求实体
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class DogNoseMockAddRequest implements Serializable {

	private static final long serialVersionUID = -1427074418416360621L;

	@ApiModelProperty(value = "血统证书号")
	private String pedigreeCertified;

	@ApiModelProperty(value = "芯片号")
	private String chipCode;

	@ApiModelProperty(value = "犬只英文名")
	private String nameEn;

	@ApiModelProperty(value = "犬种")
	private String dogBreed;

	/**
	 * NotEmpty rejects both null and the empty string, while every other field may be omitted.
	 */
	@ApiModelProperty(value = "鼻纹编号")
	@NotEmpty
	private String noseCode;
}
