/*
 * Adds a primitive boolean refund flag to the blood save entity so views get it with the record;
 * it reads false unless a caller sets it.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogBloodSave;

/**
 * @File: DogBloodSaveVO.java
 */
public class DogBloodSaveVO extends DogBloodSave{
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
