/*
 * Request body that assigns a partner organization, given by id and name, to a business record;
 * all three values are required.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel
@Data
public class ChangeOrgReqVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * NotNull rejects only null, so an empty or whitespace-only string still passes validation.
     */
    @ApiModelProperty(value = "业务id")
    @NotNull(message = "业务id不能为空")
    private String businessId;

    @ApiModelProperty(value = "合作机构id")
    @NotNull(message = "合作机构id不能为空")
    private String orgId;

    @ApiModelProperty(value = "合作机构名称")
    @NotNull(message = "合作机构名称不能为空")
    private String orgName;
}
