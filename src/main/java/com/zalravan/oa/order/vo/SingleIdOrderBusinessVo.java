/*
 * Business data for an order line tied to exactly one business ID. It extends OrderBusinessVo, so
 * equals and hashCode cover the parent's fields as well as the id.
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
 * 单个业务ID的业务数据
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SingleIdOrderBusinessVo extends OrderBusinessVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务ID")
    private String id;

}
