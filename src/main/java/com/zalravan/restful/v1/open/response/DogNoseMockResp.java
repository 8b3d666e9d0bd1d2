/*
 * Holds one dog's pedigree certificate, chip, English name, breed and nose-print numbers as a
 * serializable, Swagger-documented response object with Lombok-generated accessors and builder.
 */
package com.zalravan.restful.v1.open.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DogNoseMockResp implements Serializable {

    private static final long serialVersionUID = 7835449660459484968L;

    @ApiModelProperty(value = "证书号")
    private String pedigreeCertified;

    @ApiModelProperty(value = "芯片号")
    private String chipCode;

    @ApiModelProperty(value = "犬只英文名")
    private String nameEn;

    @ApiModelProperty(value = "犬种")
    private String dogBreed;

    @ApiModelProperty(value = "鼻纹编号")
    private String noseCode;
}
