/*
 * Static shortcuts that build ResultVo instances from ResultEnum values or from a raw code and
 * message.
 */
package com.zalravan.oa.common;

public class ResultVoUtil {

	public static <T> ResultVo<T> success(T data) {
		return new ResultVo<T>(ResultEnum.SUCCESS, data);
	}

	/**
	 * Builds the result from NODATA, so rc is 100 while msg is still "success".
	 */
	public static <T> ResultVo<T> noDate(T data) {
		return new ResultVo<T>(ResultEnum.NODATA, data);
	}

	/**
	 * Returns a raw ResultVo with ERROR's rc -1 and null data.
	 */
	public static ResultVo error() {
		return new ResultVo(ResultEnum.ERROR);
	}

	public static ResultVo error(ResultEnum resultEnum) {
		return new ResultVo(resultEnum);
	}

	public static ResultVo error(Integer rc, String msg) {
		return new ResultVo(rc, msg);
	}

}
