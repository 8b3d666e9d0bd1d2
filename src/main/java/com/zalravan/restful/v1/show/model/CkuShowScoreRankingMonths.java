/*
 * Lists the months available for each of two rankings as strings, in a serializable value built
 * through the Lombok builder.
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
public class CkuShowScoreRankingMonths implements Serializable {
    /**
     * A fixed version id keeps serialized data compatible as long as the fields don't change.
     */
    private static final long serialVersionUID = 4105486955030205705L;
    /**
     * Each list is kept as given; no sorting or de-duplication happens here.
     */
    @ApiModelProperty(value = "特幼榜月份")
    private List<String> tyMonths;
    @ApiModelProperty(value = "幼小榜月份")
    private List<String> yxMonths;
}
