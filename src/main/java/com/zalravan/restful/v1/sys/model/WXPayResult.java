/*
 * Carries the four values JdomParseXmlUtils.getWXPayResult reads from the root's direct children
 * of a payment notification: out_trade_no, return_code, return_msg and transaction_id. Each holds
 * that child's trimmed text, or null when the notification has no such element. Other notification
 * fields are not kept.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

/**
 * 微信支付结果通知
 */
public class WXPayResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String out_trade_no;		// 商户订单号
	private String return_code;		// 返回状态码
	private String return_msg;		// 返回信息
	private String transaction_id;		// 交易流水号

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getReturn_code() {
		return return_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public String getReturn_msg() {
		return return_msg;
	}

	public void setReturn_msg(String return_msg) {
		this.return_msg = return_msg;
	}

	public String getTransaction_id() {
		return transaction_id;
	}

	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}
}
