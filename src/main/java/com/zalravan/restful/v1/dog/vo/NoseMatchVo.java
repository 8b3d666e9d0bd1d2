/*
 * Request body pairing one chip number with the nose-print entries to match against it.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
@ApiModel
public class NoseMatchVo {

	@ApiModelProperty("芯片号")
	@NotNull(message = "芯片号不能为空")
	private String chipNo;
	
	@ApiModelProperty("鼻纹ids")
	@Size(min = 1,message = "noseIds不能为空")
	private List<MatchChipNoVo> noseIds;
}
