/*
 * Serializable summary of genetic disease risk, holding a count beside a list of risk level
 * groups; nothing here ties count to the list's size.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel
public class GeneticDiseaseVo implements Serializable {

    /**
     * Declaring the version ID fixes the serialization identity instead of letting it be computed
     * from the class shape.
     */
    private static final long serialVersionUID = -2251805132457479565L;

    /**
     * 数量
     */
    @ApiModelProperty(value = "数量")
    private Integer count;

    /**
     *遗传疾病风险级别List
     */
    @ApiModelProperty(value = "遗传疾病风险级别List")
    private List<GeneticDiseaseRiskLevelVo> riskGroupList;
}
