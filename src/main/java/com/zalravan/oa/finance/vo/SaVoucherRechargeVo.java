/*
 * Extends the two-sided voucher bean for recharge vouchers with an order flag, the member code of
 * the paying recharge order on the debit side, and the payment way.
 */
package com.zalravan.oa.finance.vo;

/**
 * 充值vo
 */
public class SaVoucherRechargeVo extends SaVoucherBaseVo {

    /**
     * 充值
     */
    private Boolean orderFlag;

    /**
     * 充值支付订单会员编码
     */
    private String centryPaymentMemberCode;
    /**
     * 支付方式
     */
    private String paymentWay;

    /**
     * The order flag is a Boolean wrapper, so it can be null as well as true or false.
     */
    public Boolean getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(Boolean orderFlag) {
        this.orderFlag = orderFlag;
    }

    public String getCentryPaymentMemberCode() {
        return centryPaymentMemberCode;
    }

    public void setCentryPaymentMemberCode(String centryPaymentMemberCode) {
        this.centryPaymentMemberCode = centryPaymentMemberCode;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }
}
