/*
 * Carries an appreciation applicant's name, mobile number and address as province, city, area and
 * street, all as Strings. Lombok @Data generates the accessors and Swagger labels each field.
 */
package com.zalravan.restful.v1.appreciation.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 鉴赏报名人信息，用于创建鉴赏会员
 */
@Data
@ApiModel
public class RestAppreciationApply implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("姓名")
    private String realName;

    @ApiModelProperty("手机号码")
    private String mobile;

    @ApiModelProperty("省")
    private String province;

    @ApiModelProperty("市")
    private String city;

    @ApiModelProperty("区")
    private String area;

    @ApiModelProperty("街道")
    private String street;
}
