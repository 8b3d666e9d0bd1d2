/*
 * Extends the common chip application DTO with the coupon group the user has chosen, shown to
 * Swagger as a single property. equals, hashCode and toString in this class read only
 * checkedCoupon, not any inherited field.
 */
package com.zalravan.restful.v1.dog.model;

import com.zalravan.restful.v1.breeder.dto.RestDogChipApplyCommonDto;
import com.zalravan.restful.v1.sys.model.RestCouponGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 芯片申请价格dto
 */
@ApiModel
public class RestDogChipPriceDto extends RestDogChipApplyCommonDto {

    /**
     * An explicit id; Java serialization uses it instead of computing one from the class shape.
     */
    private static final long serialVersionUID = 4827952673844377322L;

    /**
     * 已选优惠券组对象
     */
    @ApiModelProperty("已选优惠券组对象")
    private RestCouponGroup checkedCoupon;

    public RestCouponGroup getCheckedCoupon() {
        return checkedCoupon;
    }

    public void setCheckedCoupon(RestCouponGroup checkedCoupon) {
        this.checkedCoupon = checkedCoupon;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RestDogChipPriceDto))
            return false;
        RestDogChipPriceDto other = (RestDogChipPriceDto) o;
        // Symmetric check through the overridden canEqual, so both objects must accept each
        // other's type.
        if (!other.canEqual(this))
            return false;
        Object this$checkedCoupon = getCheckedCoupon();
        Object other$checkedCoupon = other.getCheckedCoupon();
        // Two instances with null coupons are equal here whatever their inherited fields hold.
        if (this$checkedCoupon == null ? other$checkedCoupon != null : !this$checkedCoupon.equals(other$checkedCoupon))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof RestDogChipPriceDto;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $checkedCoupon = getCheckedCoupon();
        // With a null coupon the hash is 1 * 59 + 43 = 102; otherwise it is 59 plus the coupon's
        // own hashCode.
        result = result * 59 + (($checkedCoupon == null) ? 43 : $checkedCoupon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RestDogChipPriceDto(checkedCoupon=" + getCheckedCoupon() + ")";
    }
}
