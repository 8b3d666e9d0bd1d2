/*
 * Holds the values of a WeChat Pay v2 request that HttpXmlUtils.xmlCloseInfo writes as XML nodes
 * in the order appid, mch_id, nonce_str, out_trade_no, sign. A field left null is omitted from the
 * XML. Nothing here computes the signature; sign is only stored and read back.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

/**
 * 微信支付请求参数
 */
public class Unifiedorder implements Serializable {

	private static final long serialVersionUID = 1L;
	private String appid;		// 公众账号ID
	private String mch_id;		// 商户号
	private String nonce_str;		// 随机字符串
	private String out_trade_no;		// 商户订单号
	private String sign;		// 签名

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getMch_id() {
		return mch_id;
	}

	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}

	public String getNonce_str() {
		return nonce_str;
	}

	public void setNonce_str(String nonce_str) {
		this.nonce_str = nonce_str;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
