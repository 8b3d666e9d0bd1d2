package com.zalravan.core;

/**
 * 业务异常，带返回码
 * <p>
 * Under a REST controller the code and message become rc and msg of the response.
 */
public class ZAException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** 返回码 */
	private int code;

	public ZAException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
