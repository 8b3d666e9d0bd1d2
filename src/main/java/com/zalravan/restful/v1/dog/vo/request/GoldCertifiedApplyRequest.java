/*
 * Extends OrderBusinessRequest with the gold certified application fields: source, dog
 * identifiers, name, new owner, e-certificate and DNA choices, and hospital code; equals and
 * hashCode also compare the inherited fields.
 */
package com.zalravan.restful.v1.dog.vo.request;

import com.zalravan.oa.order.vo.request.OrderBusinessRequest;
import com.drew.lang.annotations.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoldCertifiedApplyRequest extends OrderBusinessRequest {
    private static final long serialVersionUID = -9112469684088700049L;

    /**
     * The javax NotNull rejects a missing source, but any integer passes, not only 1 or 2.
     */
    @ApiModelProperty("申请来源（1:血统证书升级2:登记卡申请）")
    @javax.validation.constraints.NotNull
    private Integer applySource;

    @ApiModelProperty("血统证书号")
    private String pedigreeCertified;

    @ApiModelProperty("出生纸编号")
    private String birthCode;

    @ApiModelProperty("呼名")
    private String nickname;

    @ApiModelProperty("新犬主")
    private String newMemberCode;

    /**
     * Unlike applySource, this NotNull is the imported com.drew.lang.annotations type, not
     * javax.validation.constraints.NotNull.
     */
    @ApiModelProperty("电子证书标记位：0否；1是")
    @NotNull
    private Integer ecertFlag;

    @ApiModelProperty("DNA办理方式：0机构办理；1自检")
    @NotNull
    private Integer dnaApplyChannel;

    @ApiModelProperty("医院编号")
    private String hospitalCode;
}
