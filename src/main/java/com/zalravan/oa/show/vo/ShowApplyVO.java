/*
 * Adds to the show application record one flag marking whether its business is fully refunded or
 * has a refund pending.
 */
package com.zalravan.oa.show.vo;

import com.zalravan.oa.show.entity.ShowApply;

public class ShowApplyVO extends ShowApply {

    private static final long serialVersionUID = 1L;

    /** 是否全部退款/退款申请中*/
    private boolean businessRefundState;

    public boolean isBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(boolean businessRefundState) {
        this.businessRefundState = businessRefundState;
    }
}
