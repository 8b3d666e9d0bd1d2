/*
 * Adds businessRefundState to the pedigree certificate change entity, a primitive boolean that
 * carries the refund flag with the record and defaults to false.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogPedigreeCertifiedChange;

/**
 * @File: DogPedigreeCertifiedChangeVO.java
 */
public class DogPedigreeCertifiedChangeVO extends DogPedigreeCertifiedChange{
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
