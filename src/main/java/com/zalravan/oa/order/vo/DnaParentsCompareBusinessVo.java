/*
 * Holds the dog identifiers, application source, DNA handling channel and hospital for a
 * parentage-comparison order, with Lombok generating accessors, a builder and both constructors.
 */
package com.zalravan.oa.order.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * DNA亲子鉴定
 */
@ApiModel
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class DnaParentsCompareBusinessVo extends OrderBusinessVo {

    /**
     * Equality also goes through OrderBusinessVo because of callSuper = true, and this value must
     * stay fixed for stored instances to load.
     */
    private static final long serialVersionUID = -4459362489654240852L;

    @ApiModelProperty("犬只ID")
    private String dogId;

    @ApiModelProperty("血统证书号")
    private String pedigreeCertified;//血统证书号

    @ApiModelProperty("出生纸编号")
    private String birthCode;

    @ApiModelProperty("申请来源（1:血统证书升级2:登记卡申请）")
    private Integer applySource;

    @ApiModelProperty("DNA办理方式：0机构办理；1自检")
    private Integer dnaApplyChannel;

    @ApiModelProperty("医院ID")
    private String hospitalId;
}
