/*
 * Describes one row of an Alipay order listing for jeesite's Excel utilities: each @ExcelField
 * ties a string field to a column title, and plain getters and setters expose the three fields.
 */
package com.zalravan.checker;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

@SuppressWarnings("serial")
public class AliPayModel {

	@ExcelField(title="支付宝订单号")
	private String jiaoyihao;
	
	/**
	 * This is the only field that sets value, naming its runningNumber property explicitly.
	 */
	@ExcelField(title="商户订单号",value="runningNumber")
	private String runningNumber;
	
	@ExcelField(title="交易创建时间")
	private String paymentDate;

	public String getJiaoyihao() {
		return jiaoyihao;
	}

	public void setJiaoyihao(String jiaoyihao) {
		this.jiaoyihao = jiaoyihao;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}
	
	
}
