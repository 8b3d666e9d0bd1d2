/*
 * Holds the text of the counting rule for each of the five report measures. The ExcelField sort
 * values 1 to 5 fix the export column order: valid, added, loss, renewal, keep.
 */
package com.zalravan.oa.report.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.io.Serializable;

import lombok.Data;

/**
 * 统计规则说明
 */
@Data
public class ReportRule implements Serializable {

	private static final long serialVersionUID = 1L;
	@ExcelField(title="有效", align=1, sort=1)
	private String validRule;		// 有效会员的统计规则
	@ExcelField(title="新增", align=1, sort=2)
	private String addedRule;		// 新增会员的统计规则
	@ExcelField(title="流失", align=1, sort=3)
	private String lossRule;		// 流失会员的统计规则
	@ExcelField(title="续费", align=1, sort=4)
	private String renewalRule;		// 续费会员的统计规则
	@ExcelField(title="留存", align=1, sort=5)
	private String keepRule;		// 留存会员的统计规则
}
