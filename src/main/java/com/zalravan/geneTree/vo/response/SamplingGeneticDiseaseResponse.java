/*
 * Serializable Lombok data holder, documented for Swagger, that pairs a sampling package code with
 * its genetic disease information. The disease information is kept as one raw string, and nothing
 * here parses it.
 */
package com.zalravan.geneTree.vo.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel("采样包遗传疾病信息")
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class SamplingGeneticDiseaseResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps already-serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -8339853680657759676L;

    @ApiModelProperty("采样包编号")
    private String samplingCode;

    @ApiModelProperty(value = "遗传疾病")
    private String geneticDiseaseJson;
}
