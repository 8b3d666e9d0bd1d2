/*
 * Fixed result codes and messages that ResultVo copies into responses.
 */
package com.zalravan.oa.common;

public enum ResultEnum {

	SYSTEM_ERROR(-10,"系统内部错误"),
	NODATA(100,"success"),
	SUCCESS(0,"success"),
	ERROR(-1,"未知错误"),
	/**
	 * Six constants share rc 10001, so they differ only by msg. BIRTHCODE_NOT_EXIST1 repeats
	 * BIRTHCODE_NOT_EXIST exactly.
	 */
	CUSOTMER_NOT_EXIST(10001,"商户不存在"),
	CUSTOMER_IP_ILLEGAL(10002,"IP非法"),
	BIRTHCODE_NOT_EXIST(10001,"新生犬登记卡有误"),
	BIRTHCODE_NOT_EXIST1(10001,"新生犬登记卡有误"),
	IDENTIFICATIONFLAG_NOT_EXIST(10001,"芯片号有误"),
	SKU_ERROR1(10001,"该犬只的照片尚未通"),
	SKU_ERROR2(10001,"该犬只尚未推荐");

	private Integer rc;

	private String msg;

	ResultEnum(Integer rc, String msg) {
		this.rc = rc;
		this.msg = msg;
	}

	public Integer getRc() {
		return rc;
	}

	public String getMsg() {
		return msg;
	}
}
