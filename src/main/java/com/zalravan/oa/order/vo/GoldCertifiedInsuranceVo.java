/*
 * Business data for the gold-certified insurance order, adding a parents-comparison id and an
 * insurance flag to the fields of GoldCertifiedBusinessVo. Lombok supplies the accessors, both
 * constructors, and equals/hashCode that include the superclass fields.
 */
package com.zalravan.oa.order.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 血统证书升级缴费
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class GoldCertifiedInsuranceVo extends GoldCertifiedBusinessVo {
    private static final long serialVersionUID = -4459362489654240852L;

    @ApiModelProperty(value = "双亲比对ID")
    private String dnaParentsCompareId;
    @ApiModelProperty(value = "是否赠险（0:否1:是）")
    private Integer insuranceFlag;

}
