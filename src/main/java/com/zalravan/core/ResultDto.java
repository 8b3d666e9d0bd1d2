/*
 * Wraps one object in a ResultVo; success gives rc 0 and "OK", error gives the caller's code and
 * message with null data.
 */
package com.zalravan.core;

import com.zalravan.oa.common.ResultVo;

/**
 * 单个对象的返回结果：{"rc":0,"msg":"OK","data":...}
 */
public class ResultDto<T> extends ResultVo<T> {

	private static final long serialVersionUID = 1L;

	private ResultDto(int rc, String msg, T data) {
		super(rc, msg, data);
	}

	public static <T> ResultDto<T> success(T data) {
		return new ResultDto<T>(0, "OK", data);
	}

	/**
	 * The type parameter is free, so an error result can be returned wherever a ResultDto of any
	 * type is expected.
	 */
	public static <T> ResultDto<T> error(int code, String msg) {
		return new ResultDto<T>(code, msg, null);
	}

}
