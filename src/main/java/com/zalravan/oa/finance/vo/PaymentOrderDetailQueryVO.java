/*
 * Carries three text values, a business id, a breeding certificate code and an order code, as a
 * serializable bean with no checks, so any of them may be null.
 */
package com.zalravan.oa.finance.vo;

import java.io.Serializable;

/**
 * 订单明细查询VO
 */
public class PaymentOrderDetailQueryVO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String businessId;		// 业务ID
    private String fmdogBreedCertifiedCode;		// 繁殖证书号
    private String orderCode;		// 订单号

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getFmdogBreedCertifiedCode() {
        return fmdogBreedCertifiedCode;
    }

    public void setFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
        this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
