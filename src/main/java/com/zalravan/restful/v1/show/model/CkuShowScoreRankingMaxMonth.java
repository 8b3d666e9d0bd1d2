/*
 * Holds the latest month of each of two rankings as plain strings, built through the Lombok
 * builder with @Data accessors.
 */
package com.zalravan.restful.v1.show.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@ApiModel
@Builder
@Data
public class CkuShowScoreRankingMaxMonth implements Serializable {
    /**
     * A fixed version id keeps serialized forms readable while the fields stay the same.
     */
    private static final long serialVersionUID = 4105486955030205705L;
    @ApiModelProperty(value = "特幼榜最大月份")
    private String tyMaxMonth;
    @ApiModelProperty(value = "幼小榜最大月份")
    private String yxMaxMonth;
}
