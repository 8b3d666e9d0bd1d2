/*
 * Holds one voucher detail line as a serializable bean: an account code, an amount, a debit/credit
 * marker, the codes of the member, supplier, customer, department, charging item, drawee and
 * payee, and a tax rate, tax amount and tax account. Every field is private with a plain getter
 * and setter, and there is no constructor beyond the default and no validation, so any field stays
 * null until a caller sets it. The SaVoucherBaseVo family keeps separate debit-side and
 * credit-side field groups. This class instead carries one set of party codes, marks the side in
 * type, and stores the entry's debit and credit account codes side by side.
 */
package com.zalravan.oa.finance.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
*
* 凭证明细对象
*/
public class SaPaymentDetailVoucherVo implements Serializable{

    /**
     * 会计科目代码
     */
    private String accountCode;
    /**
     * 会员编号
     */
    private String memberCode;
    /**
     * 金额
     */
    private BigDecimal paymentMoney;
    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 借贷标记 借/贷 = d/c
     */
    private String type;

    /**
     * 支付方式
     */
    private String paymentWay;

    /**
     * 收费项编码
     */
    private String itemCode;

    /**
     * 部门编码
     */
    private String deptCode;
    /**
     * 客户编码
     */
    private String customerCode;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 税额
     */
    private BigDecimal taxMoney;
    /**
     * 应交税金科目编号
     */
    private String taxAccountCode;

    /**
     * 是否当月
     */
    private String currentMonthFlag;

    /**
     * 付款人code
     */
    private String draweeCode;
    /**
     * 收款人code
     */
    private String payeeCode;

    /**
     * 分录借方科目
     */
    private  String centryAccountCode;

    /**
     * 分录贷方科目
     */
    private String dentryAccountCode;


    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * The amount is a BigDecimal, so it keeps an exact decimal scale; a caller that sums lines has
     * to deal with a null amount itself.
     */
    public BigDecimal getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(BigDecimal paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Returns the raw marker as stored; the field comment gives d for debit and c for credit, but
     * nothing here enforces either value.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * Tax rate and tax amount are stored independently; nothing in this class derives one from the
     * other or from the payment amount.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(BigDecimal taxMoney) {
        this.taxMoney = taxMoney;
    }

    public String getTaxAccountCode() {
        return taxAccountCode;
    }

    public void setTaxAccountCode(String taxAccountCode) {
        this.taxAccountCode = taxAccountCode;
    }

    /**
     * The current-month flag is text rather than a Boolean, so readers must compare it against
     * whatever strings the writer used.
     */
    public String getCurrentMonthFlag() {
        return currentMonthFlag;
    }

    public void setCurrentMonthFlag(String currentMonthFlag) {
        this.currentMonthFlag = currentMonthFlag;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDraweeCode() {
        return draweeCode;
    }

    public void setDraweeCode(String draweeCode) {
        this.draweeCode = draweeCode;
    }

    public String getPayeeCode() {
        return payeeCode;
    }

    public void setPayeeCode(String payeeCode) {
        this.payeeCode = payeeCode;
    }

    /**
     * The entry debit and credit account codes sit beside accountCode, and this class ties them
     * neither to type nor to each other.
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
}
