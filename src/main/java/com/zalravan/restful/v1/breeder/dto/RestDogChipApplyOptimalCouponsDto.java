/*
 * Adds a coupon count to the common chip-apply fields; equals and hashCode compare only useNum,
 * since callSuper is false.
 */
package com.zalravan.restful.v1.breeder.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@ApiModel
public class RestDogChipApplyOptimalCouponsDto extends RestDogChipApplyCommonDto {

	private static final long serialVersionUID = -2022528037594204102L;

	@ApiModelProperty(value = "优惠券数量")
	private Integer useNum;
	
}
