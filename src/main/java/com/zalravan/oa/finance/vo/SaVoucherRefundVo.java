/*
 * Extends the two-sided voucher bean for refund vouchers with the refunding member's code on the
 * credit side, a current-month flag held as text, and the payment way.
 */
package com.zalravan.oa.finance.vo;

/**
 *回退vo
 */
public class SaVoucherRefundVo extends SaVoucherBaseVo {
    /**
     * 会员编码--退款人编码
     */
    private String dentryPaymentMemberCode;
    /**
     * 是否当月
     */
    private String currentMonthFlag;
    /**
     * 支付方式
     */
    private String paymentWay;

    /**
     * Like the same field in SaPaymentDetailVoucherVo, the flag is a String, so both beans can
     * carry the same text values.
     */
    public String getCurrentMonthFlag() {
        return currentMonthFlag;
    }

    public void setCurrentMonthFlag(String currentMonthFlag) {
        this.currentMonthFlag = currentMonthFlag;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getDentryPaymentMemberCode() {
        return dentryPaymentMemberCode;
    }

    public void setDentryPaymentMemberCode(String dentryPaymentMemberCode) {
        this.dentryPaymentMemberCode = dentryPaymentMemberCode;
    }
}
