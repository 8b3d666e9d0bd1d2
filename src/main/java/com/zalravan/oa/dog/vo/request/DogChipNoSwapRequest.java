/*
 * Request body naming two birth-certificate codes, A and B, both marked non-blank for Bean
 * Validation; Lombok generates accessors, both constructors and a builder.
 */
package com.zalravan.oa.dog.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel
public class DogChipNoSwapRequest {

    /** 出生纸编号A */
    @ApiModelProperty("出生纸编号A")
    @NotBlank
    private String birthCodeA;

    /** 出生纸编号B */
    @ApiModelProperty("出生纸编号B")
    @NotBlank
    private String birthCodeB;
}
