/*
 * Order request for business data identified by one ID. It extends the base request, so equality
 * covers both the insurance flag and the id.
 */
package com.zalravan.oa.order.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 单个业务ID的下单请求参数
 */
@ApiModel
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class SingleIdRequest extends OrderBusinessRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务ID")
    private String id;

}
