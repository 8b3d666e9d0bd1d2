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

}
