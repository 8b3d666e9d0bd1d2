/*
 * Filter criteria for a paged query of dog nose-print records, with the add request's five fields
 * on top of BasePageRequest. Lombok's equals and hashCode include superclass state, but the
 * builder and the all-args constructor set only these five fields.
 */
package com.zalravan.restful.v1.open.request;

import com.zalravan.core.BasePageRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <Description> 狗鼻纹生成-分页请求实体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class DogNoseMockPageRequest  extends BasePageRequest {

	private static final long serialVersionUID = -1427074418416360621L;

	@ApiModelProperty(value = "血统证书号")
	private String pedigreeCertified;

	@ApiModelProperty(value = "芯片号")
	private String chipCode;

	@ApiModelProperty(value = "犬只英文名")
	private String nameEn;

	@ApiModelProperty(value = "犬种")
	private String dogBreed;

	@ApiModelProperty(value = "鼻纹编号")
	private String noseCode;
}
