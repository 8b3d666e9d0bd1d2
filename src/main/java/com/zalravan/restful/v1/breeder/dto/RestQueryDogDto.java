/*
 * Paging query plus a kennel code; pageNo and pageSize are primitive ints starting at 1 and 10, so
 * an omitted value keeps its default and never becomes null.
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
public class RestQueryDogDto implements Serializable {

	private static final long serialVersionUID = 2475780575138157844L;
	
	/**
	 * No lower bound is set, so a page number of zero or less is kept as given.
	 */
	@ApiModelProperty(value = "当前页码", required = true, example = "1", allowEmptyValue = false)
	private int pageNo = 1;
	
	@ApiModelProperty(value = "页大小", required = true, example = "10", allowEmptyValue = false)
	private int pageSize = 10;
	
	@ApiModelProperty(value = "犬舍编号")
	private String kennelCode;
	
}
