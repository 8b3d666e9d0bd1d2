/*
 * Serializable model for one breed group, identified by name and code. It holds a list of
 * per-score-type summaries, so results nest by breed group, then score type, then individual
 * scores.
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
public class CkuShowScoreRankingDqzAbstract implements Serializable {
	private static final long serialVersionUID = -1545484426000509637L;
    @ApiModelProperty("犬种组名字")
    private String dogBreedGroup;
    @ApiModelProperty("犬种组代码")
    private String dogBreedGroupCode;
    @ApiModelProperty("犬种数据集合")
    private  List<CkuShowScoreRankingAbstractVO> list;
}
