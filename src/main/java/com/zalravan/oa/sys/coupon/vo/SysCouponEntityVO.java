/*
 * Extends the coupon entity with a nullable Boolean yx flag; findAvailableListCouponList returns
 * rows of this type.
 */
package com.zalravan.oa.sys.coupon.vo;

import com.zalravan.oa.sys.coupon.entity.SysCoupon;

public class SysCouponEntityVO extends SysCoupon {

    private static final long serialVersionUID = 1L;

    private Boolean yx; // 有效

    public Boolean getYx() {
        return yx;
    }

    public void setYx(Boolean yx) {
        this.yx = yx;
    }

}
