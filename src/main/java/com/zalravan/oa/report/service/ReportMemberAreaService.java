/*
 * Report service that adds two unpaged queries to the inherited CRUD ones. Both take the same four
 * filters (office, year, period type and period number) and pass them unchanged to the DAO. Both
 * run in read-only transactions.
 */
package com.zalravan.oa.report.service;

import com.zalravan.oa.report.dao.ReportMemberAreaDao;
import com.zalravan.oa.report.entity.ReportMemberArea;
import com.zalravan.oa.report.entity.ReportRule;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员区域报表Service
 */
@Service
@Transactional(readOnly = true)
public class ReportMemberAreaService extends CrudService<ReportMemberAreaDao, ReportMemberArea> {

	/**
	 * 报表合计：按卡类型汇总整个筛选范围（不分页）
	 */
	public List<ReportMemberArea> findTotal(String officeName, String periodYear, String periodType, String periodNo) {
		return dao.findTotal(officeName, periodYear, periodType, periodNo);
	}

	/**
	 * 报表统计规则说明，没有时为null
	 */
	public ReportRule findReportRule(String officeName, String periodYear, String periodType, String periodNo) {
		return dao.findReportRule(officeName, periodYear, periodType, periodNo);
	}

}
