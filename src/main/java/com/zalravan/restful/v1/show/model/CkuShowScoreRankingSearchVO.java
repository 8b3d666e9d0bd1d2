/*
 * Builder-made, serializable response group: group names a set of score rankings, and list holds
 * one abstract VO per ranking in that set, both described for Swagger.
 */
package com.zalravan.restful.v1.show.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 积分榜搜索结果：一组积分榜（全犬种积分榜或单犬种积分榜）及其下各榜的结果。
 */
@Data
@Builder
@ApiModel
public class CkuShowScoreRankingSearchVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("分组")
    private String group;

    @ApiModelProperty("积分榜")
    private List<CkuShowScoreRankingAbstractVO> list;
}
