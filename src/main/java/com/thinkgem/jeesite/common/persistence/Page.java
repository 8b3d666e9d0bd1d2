/*
 * Holds paging input and output. pageNo and pageSize, set in code or from request parameters,
 * define the slice; PaginationInterceptor fills count and the query fills list. A pageSize of -1
 * turns paging off, and getFirstResult turns the page number into a row offset for LIMIT.
 */
package com.thinkgem.jeesite.common.persistence;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 分页类
 */
public class Page<T> {

	private int pageNo = 1; // 当前页码
	private int pageSize = 10; // 页面大小，设置为“-1”表示不进行分页（分页无效）

	private long count;// 总记录数，设置为“-1”表示不查询总数

	private List<T> list = new ArrayList<T>();

	private String orderBy = ""; // 标准查询有效， 实例： updatedate desc, name asc

	private boolean ibatisPagePluginEnable = true; // 是否由分页拦截器分页

	public Page() {
	}

	/**
	 * 构造方法，从请求参数中取得pageNo和pageSize（排序只由代码设置）
	 * @param request 传递 repage 参数，来记住页码
	 * @param response 用于设置 Cookie，记住页码
	 */
	public Page(HttpServletRequest request, HttpServletResponse response) {
		String no = request.getParameter("pageNo");
		// isNumeric rejects null, empty and signed text, so a missing or negative parameter leaves
		// the default.
		if (StringUtils.isNumeric(no)) {
			this.setPageNo(Integer.parseInt(no));
		}
		String size = request.getParameter("pageSize");
		if (StringUtils.isNumeric(size)) {
			this.setPageSize(Integer.parseInt(size));
		}
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		// Values below 1 become 1, so the offset derived from it is never negative for a positive
		// page size.
		this.pageNo = pageNo < 1 ? 1 : pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<T> getList() {
		return list;
	}

	public Page<T> setList(List<T> list) {
		this.list = list;
		return this;
	}

	@JsonIgnore
	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * 获取 Hibernate FirstResult / MySQL LIMIT 偏移量
	 */
	@JsonIgnore
	public int getFirstResult() {
		// Example: page 3 with size 10 gives offset 20, so rows 21 to 30 are returned.
		return (getPageNo() - 1) * getPageSize();
	}

	/**
	 * 分页是否有效
	 */
	@JsonIgnore
	public boolean isDisabled() {
		return this.pageSize == -1;
	}

	@JsonIgnore
	public boolean isIbatisPagePluginEnable() {
		return ibatisPagePluginEnable;
	}

	public void setIbatisPagePluginEnable(boolean ibatisPagePluginEnable) {
		this.ibatisPagePluginEnable = ibatisPagePluginEnable;
	}

}
