/*
 * Serializable reply to the dog and member match check, carrying a single flag.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel
@Data
public class DogTypeCheckResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * As a primitive boolean, matching reads false unless it is set.
     */
    @ApiModelProperty(value = "犬只和会员是否匹配 true匹配/false不匹配")
    private boolean matching;

}
