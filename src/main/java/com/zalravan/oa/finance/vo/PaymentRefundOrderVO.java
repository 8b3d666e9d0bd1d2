/*
 * Extends DataEntity with a business order code, a business refund state, a department and a
 * full-refund flag for refund orders; it only holds these values and derives none of them.
 */
package com.zalravan.oa.finance.vo;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 退费订单VO
 */
public class PaymentRefundOrderVO extends DataEntity<PaymentRefundOrderVO> {

    private static final long serialVersionUID = 1L;
    private String businessOrderCode;		// 业务订单号
    /**
     * Plain text; this class does not restrict its values.
     */
    private String businessRefundState;		// 业务退费状态
    private String department;		// 部门
    /**
     * A primitive boolean, so it reads false until set and cannot tell "not set" from "not a full
     * refund".
     */
    private boolean matchFullRefundFlag;		// 是否全额退费

    public PaymentRefundOrderVO() {
        super();
    }

    public String getBusinessOrderCode() {
        return businessOrderCode;
    }

    public void setBusinessOrderCode(String businessOrderCode) {
        this.businessOrderCode = businessOrderCode;
    }

    public String getBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(String businessRefundState) {
        this.businessRefundState = businessRefundState;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isMatchFullRefundFlag() {
        return matchFullRefundFlag;
    }

    public void setMatchFullRefundFlag(boolean matchFullRefundFlag) {
        this.matchFullRefundFlag = matchFullRefundFlag;
    }
}
