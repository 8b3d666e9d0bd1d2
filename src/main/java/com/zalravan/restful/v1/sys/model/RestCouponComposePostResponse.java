/*
 * A serializable data holder for one coupon bundle: its type, count, description, price, original
 * price, cart id and unit price, all kept as strings. Lombok's @Data adds the accessors, equals,
 * hashCode and toString. @Builder offers fluent construction through the constructor below.
 */
package com.zalravan.restful.v1.sys.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel
@Builder
public class RestCouponComposePostResponse implements Serializable{
    
    private static final long serialVersionUID = -7973036710039293108L;

    @ApiModelProperty(value = "优惠包类型")
    private String composeType;
    
    @ApiModelProperty(value = "券数量")
    private String num;
    
    @ApiModelProperty(value = "优惠包说明")
    private String composeDesc;
    
    @ApiModelProperty(value = "优惠包价格")
    private String price;
    
    @ApiModelProperty(value = "优惠包原价")
    private String originalPrice;
    
    @ApiModelProperty(value = "购物车id")
    private String cartId;
    
    @ApiModelProperty(value = "单价")
    private String couponPrice;
    
    /**
     * The parameters follow the field declaration order, which is the order the Lombok builder
     * passes values in. Because this is the only constructor, there is no no-argument form, and it
     * is package-private.
     */
    RestCouponComposePostResponse(String composeType, String num, String composeDesc, String price,
            String originalPrice, String cartId, String couponPrice) {
        super();
        this.composeType = composeType;
        this.num = num;
        this.composeDesc = composeDesc;
        this.price = price;
        this.originalPrice = originalPrice;
        this.cartId = cartId;
        this.couponPrice = couponPrice;
    }

}
