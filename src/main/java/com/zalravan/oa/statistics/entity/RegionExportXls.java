/*
 * Row model for an Excel export of per-province income figures, with the export time, the
 * statistics period bounds, the province and two income values all held as strings. All six
 * columns share align = 1 and sort = 1.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all six fields.
 */
@Data
public class RegionExportXls {
	/**
	 * 导出时间
	 */
	@ExcelField(title = "导出时间", align = 1, sort = 1)
	private String exportDate;

	/**
	 * 统计开始时间
	 */
	@ExcelField(title = "统计开始时间", align = 1, sort = 1)
	private String startDate;

	/**
	 * 统计结束时间
	 */
	@ExcelField(title = "统计结束时间", align = 1, sort = 1)
	private String endDate;

	/**
	 * 省份
	 */
	@ExcelField(title = "省份", align = 1, sort = 1)
	private String province;

	/**
	 * 会员
	 */
	@ExcelField(title = "会员业务收入", align = 1, sort = 1)
	private String memberCount;

	/**
	 * 繁殖
	 */
	@ExcelField(title = "繁殖业务收入", align = 1, sort = 1)
	private String breedCount;
}
