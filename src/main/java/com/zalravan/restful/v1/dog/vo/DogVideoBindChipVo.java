/*
 * Request naming a record by id together with the chip number to bind to it.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@ApiModel
public class DogVideoBindChipVo {
    /**
     * Both fields reject only null, so empty strings still pass validation.
     */
    @ApiModelProperty(value = "id")
    @NotNull(message = "id不能为空")
    private String id;
    @ApiModelProperty(value = "芯片号")
    @NotNull(message = "chipNo不能为空")
    private String chipNo;
}
