/*
 * Wraps a list in a ResultVo with rc 0 and msg "OK"; the private constructor leaves success as the
 * only way to build one from outside the class.
 */
package com.zalravan.core;

import java.util.List;

import com.zalravan.oa.common.ResultVo;

/**
 * 列表的返回结果：{"rc":0,"msg":"OK","data":[...]}
 */
public class ListResultDto<T> extends ResultVo<List<T>> {

	private static final long serialVersionUID = 1L;

	private ListResultDto(int rc, String msg, List<T> data) {
		super(rc, msg, data);
	}

	public static <T> ListResultDto<T> success(List<T> data) {
		return new ListResultDto<T>(0, "OK", data);
	}

}
