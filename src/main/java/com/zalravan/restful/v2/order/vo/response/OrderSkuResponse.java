/*
 * One priced line of a billing response, with Lombok-generated accessors, builder and
 * constructors; this class does not keep totalPrice in step with unitPrice and num, since
 * OrderApplyInfoResponse.calcTotalPrice fills it in.
 */
package com.zalravan.restful.v2.order.vo.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class OrderSkuResponse implements Serializable { 
	private static final long serialVersionUID = -1377028452955332655L;

	@ApiModelProperty("商品ID")
	private String skuId;
	
	@ApiModelProperty("商品名称")
	private String skuName;
	
	/**
	 * A boxed Integer, so it may be null.
	 */
	@ApiModelProperty("数量")
	private Integer num;
	
	@ApiModelProperty("单价")
	private BigDecimal unitPrice;
	
	@ApiModelProperty("总价")
	private BigDecimal totalPrice;
}
