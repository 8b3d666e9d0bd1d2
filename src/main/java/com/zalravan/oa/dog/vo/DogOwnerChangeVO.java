/*
 * Adds a primitive boolean refund flag to the owner change entity so a listing can show it; it is
 * false until a caller sets it.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogOwnerChange;

/**
 * @File: DogOwnerChangeVO.java
 */
public class DogOwnerChangeVO extends DogOwnerChange{
    private static final long serialVersionUID = 1L;

    /**
     * 是否已退款的标识
     */
    private boolean businessRefundState;

    public boolean isBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(boolean businessRefundState) {
        this.businessRefundState = businessRefundState;
    }

}
