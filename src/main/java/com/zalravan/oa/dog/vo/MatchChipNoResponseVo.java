/*
 * Response item pairing a numbered nose-print id and a chip number with a boolean that says
 * whether the two matched; Swagger annotations describe each field.
 */
package com.zalravan.oa.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 匹配芯片号
 *
 *
 **/
@ApiModel
@Data
public class MatchChipNoResponseVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("序号")
    private String sort;

    @ApiModelProperty("鼻纹id")
    private String noseId;

    @ApiModelProperty("芯片号")
    private String chipNo;

    @ApiModelProperty("匹配结果")
    private boolean matchResult;
}
