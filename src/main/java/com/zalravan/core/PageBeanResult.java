package com.zalravan.core;

import java.util.List;

/**
 * 分页数据：当前页列表和总条数
 * <p>
 * Given to RESTResponse, it is written as the list under the response key plus "total".
 */
public class PageBeanResult {

	private List<?> list;

	private Long total;

	public PageBeanResult(List<?> list, Long total) {
		this.list = list;
		this.total = total;
	}

	public List<?> getList() {
		return list;
	}

	public Long getTotal() {
		return total;
	}

}
