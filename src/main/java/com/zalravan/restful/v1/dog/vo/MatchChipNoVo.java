/*
 * Holds one nose-print id.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@ApiModel
public class MatchChipNoVo {


	@ApiModelProperty("鼻纹id")
	@NotNull(message = "鼻纹id不能为空")
	private String noseId;
	
}
