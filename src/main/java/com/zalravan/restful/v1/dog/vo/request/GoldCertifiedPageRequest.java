/*
 * Request body for paging through gold pedigree certificate applications; the paging fields come
 * from BasePageRequest, and Lombok's equals and hashCode include them. Only applySource is
 * required under bean validation, while both certificate codes may be left null.
 */
package com.zalravan.restful.v1.dog.vo.request;

import com.zalravan.core.BasePageRequest;
import javax.validation.constraints.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 金血统证书
 *
 */
@ApiModel
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Builder
public class GoldCertifiedPageRequest extends BasePageRequest {

    /**
     * 序列化标识
     */
    private static final long serialVersionUID = -3254110956282262508L;
    
    @ApiModelProperty(value = "申请来源（1:血统证书升级2:登记卡申请）")
    @NotNull
    private Integer applySource;

    @ApiModelProperty(value = "血统证书号")
    private String pedigreeCertified;

    @ApiModelProperty(value = "出生纸编号")
    private String birthCode;
}
