/*
 * A serializable description of one coupon group: name, type code, face value, explanation, target
 * and counts. Lombok's @Data supplies the accessors and value-based equals and hashCode. The only
 * logic is the default value of the availability state.
 */
package com.zalravan.restful.v1.sys.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel
public class RestCouponGroup implements Serializable{
    
    private static final long serialVersionUID = 7930372561794322761L;

    @ApiModelProperty(value = "优惠券组ID")
    private String groupId;
    
    @ApiModelProperty(value = "优惠劵名称")
    private String couponName;
    
    /**
     * The type is a numeric code held as a string, and nothing here maps it to couponTypeDesc.
     */
    @ApiModelProperty(value = "优惠劵类型 1代金券 2抵扣券 3参赛券 4满减券")
    private String couponType;
    
    @ApiModelProperty(value = "券类型描述")
    private String couponTypeDesc;
    
    /**
     * The counts are boxed Integers and stay null until set, so unboxing an unset one throws.
     */
    @ApiModelProperty(value = "优惠券数量")
    private Integer couponNum;
    
    @ApiModelProperty(value = "面值")
    private BigDecimal facePrice;
    
    @ApiModelProperty(value = "说明")
    private String explains;
    
    @ApiModelProperty(value = " 面向折扣对象")
    private String target;
    
    /**
     * New instances start as "0", meaning usable per its annotation, until a setter overrides it.
     */
    @ApiModelProperty(value = "可用状态 0：可用，1：不可用")
    private String state="0";
    
    @ApiModelProperty(value = "优惠券使用数量")
    private Integer useNum;
}
