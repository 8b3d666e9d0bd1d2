/*
 * Adds a primitive boolean refund flag to the chip entity for display with the record; it stays
 * false unless set after loading.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogChip;

/**
 * @File: DogChipVO.java
 */
public class DogChipVO extends DogChip{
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
