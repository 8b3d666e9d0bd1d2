/*
 * Lombok value object for an order item's charging entry, holding business-table IDs joined in one
 * comma-separated string, such as "a1,b2".
 */
package com.zalravan.oa.order.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 订单商品的收费项
 */
@Data
@NoArgsConstructor
@ApiModel
public class ChargingItemVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务表ID（逗号分隔）")
    private String businessIds;

}
