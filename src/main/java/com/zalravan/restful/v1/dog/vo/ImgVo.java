/*
 * Pairs an image id with its sort value, both strings, with Lombok-generated getters and setters.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel
public class ImgVo {

	@ApiModelProperty("排序")
	private String sort;
	
	@ApiModelProperty("图片id")
	private String imgId;

}
