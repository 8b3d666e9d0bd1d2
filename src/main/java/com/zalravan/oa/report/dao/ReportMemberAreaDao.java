/*
 * MyBatis mapper adding, beyond CrudDao's basics, two queries filtered by office name and a period
 * given as year, type and number strings.
 */
package com.zalravan.oa.report.dao;

import com.zalravan.oa.report.entity.ReportMemberArea;
import com.zalravan.oa.report.entity.ReportRule;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 个人周报部门明细DAO接口
 * 
 */
@MyBatisDao
public interface ReportMemberAreaDao extends CrudDao<ReportMemberArea> {

	public List<ReportMemberArea> findTotal(@Param(value = "officeName") String officeName, @Param(value = "periodYear") String periodYear,
			@Param(value = "periodType") String periodType, @Param(value = "periodNo") String periodNo);

	/**
	 * Returns one rule; MyBatis fails if several rows match.
	 */
	public ReportRule findReportRule(@Param(value = "officeName") String officeName, @Param(value = "periodYear") String periodYear,
			@Param(value = "periodType") String periodType, @Param(value = "periodNo") String periodNo);

}
