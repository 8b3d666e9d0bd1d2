/*
 * Carries both sides of a double-entry voucher line. The debit (centry) side and the credit
 * (dentry) side each have an account code, a supplier code, a customer or venue code, an item
 * code, a department code and a BigDecimal amount. The two groups mirror each other field for
 * field. A caller fills each group separately, and nothing here checks that the two amounts
 * balance. The class is the serializable parent of the finished-order, recharge, refund and
 * transfer voucher beans, which add whatever extra fields each case needs.
 */
package com.zalravan.oa.finance.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Accessors are plain field reads and writes with no defaults, so every code and amount is null on
 * a fresh instance.
 */
public class SaVoucherBaseVo implements Serializable {


    /**
     * 借方科目
     */
    private String centryAccountCode;
    /**
     * 供应商编码
     */
    private String centrySupplierCode;
    /**
     * 客户编码，场馆编码
     */
    private String centryCustomerCode;
    /**
     * 物品编码
     */
    private String centryItemCode;
    /**
     * 部门编码
     */
    private String centryDeptCode;
    /**
     * 借方金额
     */
    private BigDecimal centryPaymentMoney;

    /**
     * 贷方科目
     */
    private String dentryAccountCode;
    /**
     * 供应商编码
     */
    private String dentrySupplierCode;
    /**
     * 客户编码，场馆编码
     */
    private String dentryCustomerCode;
    /**
     * 物品编码
     */
    private String dentryItemCode;
    /**
     * 部门编码
     */
    private String dentryDeptCode;
    /**
     * 贷方金额
     */
    private BigDecimal dentryPaymentMoney;

    /**
     * The debit account getter is declared next to the credit account getter rather than in field
     * order, so the account codes read as a pair.
     */
    public String getCentryAccountCode() {
        return centryAccountCode;
    }

    public void setCentryAccountCode(String centryAccountCode) {
        this.centryAccountCode = centryAccountCode;
    }

    public String getDentryAccountCode() {
        return dentryAccountCode;
    }

    public void setDentryAccountCode(String dentryAccountCode) {
        this.dentryAccountCode = dentryAccountCode;
    }

    public String getCentrySupplierCode() {
        return centrySupplierCode;
    }

    public void setCentrySupplierCode(String centrySupplierCode) {
        this.centrySupplierCode = centrySupplierCode;
    }

    /**
     * Debit-side customer code, which per the field comment may also hold a venue code; the credit
     * side has its own separate counterpart.
     */
    public String getCentryCustomerCode() {
        return centryCustomerCode;
    }

    public void setCentryCustomerCode(String centryCustomerCode) {
        this.centryCustomerCode = centryCustomerCode;
    }

    public String getCentryItemCode() {
        return centryItemCode;
    }

    public void setCentryItemCode(String centryItemCode) {
        this.centryItemCode = centryItemCode;
    }

    public String getCentryDeptCode() {
        return centryDeptCode;
    }

    public void setCentryDeptCode(String centryDeptCode) {
        this.centryDeptCode = centryDeptCode;
    }

    public BigDecimal getCentryPaymentMoney() {
        return centryPaymentMoney;
    }

    public void setCentryPaymentMoney(BigDecimal centryPaymentMoney) {
        this.centryPaymentMoney = centryPaymentMoney;
    }

    public String getDentrySupplierCode() {
        return dentrySupplierCode;
    }

    public void setDentrySupplierCode(String dentrySupplierCode) {
        this.dentrySupplierCode = dentrySupplierCode;
    }

    public String getDentryCustomerCode() {
        return dentryCustomerCode;
    }

    public void setDentryCustomerCode(String dentryCustomerCode) {
        this.dentryCustomerCode = dentryCustomerCode;
    }

    public String getDentryItemCode() {
        return dentryItemCode;
    }

    public void setDentryItemCode(String dentryItemCode) {
        this.dentryItemCode = dentryItemCode;
    }

    public String getDentryDeptCode() {
        return dentryDeptCode;
    }

    public void setDentryDeptCode(String dentryDeptCode) {
        this.dentryDeptCode = dentryDeptCode;
    }

    /**
     * Setting the credit amount leaves the debit amount untouched, so a balanced voucher needs the
     * caller to set both to the same value.
     */
    public BigDecimal getDentryPaymentMoney() {
        return dentryPaymentMoney;
    }

    public void setDentryPaymentMoney(BigDecimal dentryPaymentMoney) {
        this.dentryPaymentMoney = dentryPaymentMoney;
    }
}
