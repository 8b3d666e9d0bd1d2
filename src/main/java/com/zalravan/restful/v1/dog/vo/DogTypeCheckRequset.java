/*
 * Request body pairing a member code with a dog code, sent to check whether they match.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel
@Data
public class DogTypeCheckRequset {

    @ApiModelProperty(value = "会员编号")
    private String memberCode;
    /**
     * NotNull rejects only null, so an empty dogCode still passes; memberCode has no check.
     */
    @ApiModelProperty(value = "犬只code")
    @NotNull(message = "犬只类型为空")
    private String dogCode;
}
