/*
 * Extends the two-sided voucher bean with the fields a finished order's voucher adds: a tax
 * amount, the tax-payable account code, the payment way and the name of the debit-side department.
 */
package com.zalravan.oa.finance.vo;

import java.math.BigDecimal;

/**
 * 完成订单vo
 */
public class SaVoucherFinishedOrderVo extends SaVoucherBaseVo {

    /**
     * The tax amount has no Javadoc; it is stored apart from the inherited debit and credit
     * amounts and is not computed from them.
     */
    private BigDecimal taxMoney;
    /**
     * 支付方式
     */
    private String paymentWay;
    /**
     * 应交税金科目编号
     */
    private String taxAccountCode;

    /**
     * 借方部门名称
     */
    private String centryDeptName;


    public BigDecimal getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(BigDecimal taxMoney) {
        this.taxMoney = taxMoney;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getTaxAccountCode() {
        return taxAccountCode;
    }

    public void setTaxAccountCode(String taxAccountCode) {
        this.taxAccountCode = taxAccountCode;
    }

    public String getCentryDeptName() {
        return centryDeptName;
    }

    public void setCentryDeptName(String centryDeptName) {
        this.centryDeptName = centryDeptName;
    }
}
