/*
 * Groups CkuShowScore entries under one breed group name and code; Lombok generates the builder,
 * accessors, equals and hashCode.
 */
package com.zalravan.restful.v1.show.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel
@Builder
@Data
public class CkuShowScoreRankingGroupAbstract implements Serializable {
    private static final long serialVersionUID = -1545484426000509637L;
    @ApiModelProperty(value = "犬种组名字")
    private String dogBreedGroup;
    @ApiModelProperty(value = "犬种组代码")
    private String dogBreedGroupCode;
    /**
     * Stored as passed to the builder, so order and contents come from the caller.
     */
    @ApiModelProperty(value = "数据集合")
    private List<CkuShowScore> list;
}
