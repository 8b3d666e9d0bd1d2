/*
 * Plain holder for one payment's inputs to a year-to-month split. It carries the charge date, the
 * amount and price as strings, and the installment period's begin and end dates.
 */
package com.zalravan.oa.statistics.strategy;

import java.util.Date;

public class YearToMonthSplitEntity {
	/**
	 * 缴费日期
	 */
	private Date chargeDate;	
	/**
	 * 缴费金额
	 */
	private String paymentMoney;
	
	/**
	 * Held as a string like paymentMoney, so callers must parse it before any arithmetic.
	 */
	private String price;
	
	/**
	 * Nothing here checks that the begin date comes before the end date.
	 */
	private Date installmentBeginDate;
	
	private Date installmentEndDate;

	/**
	 * The Date getters and setters pass the objects themselves, so a caller that mutates one
	 * changes this entity's value.
	 */
	public Date getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(Date chargeDate) {
		this.chargeDate = chargeDate;
	}

	public String getPaymentMoney() {
		return paymentMoney;
	}

	public void setPaymentMoney(String paymentMoney) {
		this.paymentMoney = paymentMoney;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public Date getInstallmentBeginDate() {
		return installmentBeginDate;
	}

	public void setInstallmentBeginDate(Date installmentBeginDate) {
		this.installmentBeginDate = installmentBeginDate;
	}

	public Date getInstallmentEndDate() {
		return installmentEndDate;
	}

	public void setInstallmentEndDate(Date installmentEndDate) {
		this.installmentEndDate = installmentEndDate;
	}
}
