/*
 * Serializable response model that puts one score type's results, with its display title and
 * month, into a list. Lombok generates accessors and a builder, and Swagger annotations describe
 * each field.
 */
package com.zalravan.restful.v1.show.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@ApiModel
public class CkuShowScoreRankingAbstractVO implements Serializable {
	private static final long serialVersionUID = -1545484426000509637L;
	@ApiModelProperty("类型")
    private String scoreType;
    @ApiModelProperty("类型中文")
    private String scoreTitle;
    @ApiModelProperty("结果")
    private  List<CkuShowScore> list;
    @ApiModelProperty("月份")
    private String month;
}
