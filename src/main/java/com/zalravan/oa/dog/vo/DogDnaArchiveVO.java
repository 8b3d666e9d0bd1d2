/*
 * Adds two view-only values to the DNA archive entity: a refund flag and a sampling flow state.
 * Neither value has any logic.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogDnaArchive;

/**
 * @Description: DNA建档
 * @File: DogDnaArchiveVO.java
 */
public class DogDnaArchiveVO extends DogDnaArchive{
    private static final long serialVersionUID = 1L;

    /**
     * 是否已退款的标识
     */
    private boolean businessRefundState;

    /**
     * 采样状态
     */
    private Integer samplingFlowState;

    public boolean isBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(boolean businessRefundState) {
        this.businessRefundState = businessRefundState;
    }

    /**
     * samplingFlowState is a boxed Integer, so it stays null until set, unlike the refund flag,
     * which defaults to false.
     */
    public Integer getSamplingFlowState() {
        return samplingFlowState;
    }

    public void setSamplingFlowState(Integer samplingFlowState) {
        this.samplingFlowState = samplingFlowState;
    }

}
