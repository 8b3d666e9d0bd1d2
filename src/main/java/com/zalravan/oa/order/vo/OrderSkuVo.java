/*
 * Value object that pairs one ordered SKU with its quantity, unit price, order code, ordering
 * member and per-item business data. Lombok generates accessors, a builder and both constructors,
 * and each field is described for Swagger.
 */
package com.zalravan.oa.order.vo;

import com.zalravan.oa.sys.entity.user.Member;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单商品及其业务数据
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class OrderSkuVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private String skuId;

    @ApiModelProperty("数量")
    private Integer num;

    @ApiModelProperty("业务数据")
    private List<OrderBusinessVo> businessList;

    @ApiModelProperty("下单会员")
    private Member member;

    @ApiModelProperty("订单号")
    private String orderCode;

    @ApiModelProperty("单价")
    private BigDecimal unitPrice;

}
