/*
 * Request body for order billing: Lombok generates accessors, a builder and both constructors,
 * while the validation annotations make businessID, orderSource and businessData required.
 */
package com.zalravan.restful.v2.order.vo.request;

import com.zalravan.restful.v2.order.enums.OrderSourceEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 订单计费请求参数模型
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class OrderApplyRequest {
	
	@ApiModelProperty("业务ID")
	@NotBlank
	private String businessID;
	
	@ApiModelProperty("订单来源(0:oa,1:android,2:ios)")
	@NotNull
	private OrderSourceEnum orderSource;
	
	@ApiModelProperty("会员号(订单来源为android和ios时无需传此字段)")
	private String memberCode;
	
	@ApiModelProperty("业务数据json格式，详见各业务接口")
	@NotBlank
	private String businessData;

}
