/*
 * Paging parameters for list requests, defaulting to page 1 with 10 rows per page.
 */
package com.zalravan.core;

import java.io.Serializable;

/**
 * 分页请求基类
 */
public class BasePageRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 页码，从 1 开始 */
	private Integer pageNo = 1;

	/** 每页条数 */
	private Integer pageSize = 10;

	public Integer getPageNo() {
		return pageNo;
	}

	/**
	 * No bounds check here: null, zero or negative values are stored as given and replace the
	 * defaults.
	 */
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

}
