/*
 * Billing result carried into the later ordering step, holding the business id, the priced SKU
 * lines and a total that calcTotalPrice derives from those lines before returning this for
 * chaining.
 */
package com.zalravan.restful.v2.order.vo.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;

/**
 * 计费响应，参与后续下单过程
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class OrderApplyInfoResponse implements Serializable {
	private static final long serialVersionUID = 3618611308287091467L;

	@ApiModelProperty("业务ID")
	private String businessId;
	
	@ApiModelProperty("商品信息")
    private List<OrderSkuResponse> skuList;
	
	@ApiModelProperty("交易金额")
	private BigDecimal totalPrice;
	
	/**
	 * 计算总价
	 */
	public OrderApplyInfoResponse calcTotalPrice() {
		// A null or empty list gives a total of zero rather than leaving it null.
		if(CollectionUtils.isEmpty(skuList)) {
			this.totalPrice = BigDecimal.ZERO;
		}else {
			this.totalPrice = skuList.stream().map(sku -> {
				// Each line's own totalPrice is overwritten with unitPrice times num before
				// summing; for example, lines of 12.50×2 and 3.00×1 become 25.00 and 3.00, for a
				// total of 28.00.
				sku.setTotalPrice(sku.getUnitPrice().multiply(BigDecimal.valueOf(sku.getNum())));
				return sku.getTotalPrice();
			}).reduce(BigDecimal.ZERO, BigDecimal::add);
		}
		
		return this;
	}
}
