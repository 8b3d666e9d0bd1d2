/*
 * Identifies the dog whose gold certified application details are requested, by pedigree
 * certificate number or birth paper number; neither field has a validation constraint, so either
 * may arrive null.
 */
package com.zalravan.restful.v1.dog.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class GoldCertifiedApplyDetailRequest implements Serializable {

    private static final long serialVersionUID = -896672966600589102L;

    @ApiModelProperty("血统证书号")
    private String pedigreeCertified;

    @ApiModelProperty("出生纸编号")
    private String birthCode;

}
