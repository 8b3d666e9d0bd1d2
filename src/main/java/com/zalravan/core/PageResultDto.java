/*
 * Builds a successful paged result: the ResultVo fields are set through its setters, and total,
 * which has no setter, is set only by success.
 */
package com.zalravan.core;

import java.util.List;

import com.zalravan.oa.common.ResultVo;

/**
 * 分页列表的返回结果：{"rc":0,"msg":"OK","data":[...],"total":n}
 */
public class PageResultDto<T> extends ResultVo<List<T>> {

	private static final long serialVersionUID = 1L;

	/** 总条数 */
	private Long total;

	public Long getTotal() {
		return total;
	}

	/**
	 * 成功：当前页列表和总条数
	 */
	public static <T> PageResultDto<T> success(List<T> data, Long total) {
		// Relies on the no-argument ResultVo constructor, unlike ResultDto and ListResultDto,
		// which pass all fields to super.
		PageResultDto<T> result = new PageResultDto<T>();
		result.setRc(0);
		result.setMsg("OK");
		result.setData(data);
		result.total = total;
		return result;
	}

}
