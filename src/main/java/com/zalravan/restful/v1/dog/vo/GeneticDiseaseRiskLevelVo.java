/*
 * Serializable Swagger model for a genetic disease risk level, carrying no fields.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 遗传疾病风险级别
 */
@ApiModel
public class GeneticDiseaseRiskLevelVo implements Serializable {

    private static final long serialVersionUID = 1L;

}
