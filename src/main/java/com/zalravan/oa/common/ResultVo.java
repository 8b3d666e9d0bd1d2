/*
 * Response envelope with a numeric code, a message and a typed payload. Constructors take rc and
 * msg either from a ResultEnum or directly, and those without a data argument set data to null.
 * Java serialization of an instance succeeds only if the payload is serializable too.
 */
package com.zalravan.oa.common;

import java.io.Serializable;

/**
 * http请求返回的VO
 */
public class ResultVo<T> implements Serializable{

	private static final long serialVersionUID = 1L;
	/** 错误码**/
	private Integer rc;

	/** 提示信息**/
	private String msg;

	/** 返回的扩展数据**/
	private T data;

	/**
	 * Leaves rc, msg and data all null until the setters fill them.
	 */
	public ResultVo(){

	}

	/**
	 * Copies both rc and msg from the enum. For example, SUCCESS gives rc 0 and msg "success".
	 */
	public ResultVo(ResultEnum resultEnum, T data) {
		this.rc = resultEnum.getRc();
		this.msg = resultEnum.getMsg();
		this.data = data;
	}

	public ResultVo(ResultEnum resultEnum) {
		this.rc = resultEnum.getRc();
		this.msg = resultEnum.getMsg();
		this.data = null;
	}

	public ResultVo(Integer rc, String msg, T data) {
		this.rc = rc;
		this.msg = msg;
		this.data = data;
	}

	public ResultVo(Integer rc, String msg) {
		this.rc = rc;
		this.msg = msg;
		this.data = null;
	}

	public Integer getRc() {
		return rc;
	}

	public void setRc(Integer rc) {
		this.rc = rc;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

}
