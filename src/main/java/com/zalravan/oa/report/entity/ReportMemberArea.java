/*
 * One row of the member-by-area report. Each row covers one office, province and card type within
 * a period given by year, period type and period number. It holds five measures (valid, added,
 * lost, renewed and kept), each as a group label plus a BigDecimal count. reportVo carries the
 * query conditions alongside the row data. The class has only plain getters and setters, and no
 * field is derived from another.
 */
package com.zalravan.oa.report.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.zalravan.oa.report.vo.ReportMemberAreaVo;

import java.math.BigDecimal;

/**
 * 会员区域报表Entity
 */
public class ReportMemberArea extends DataEntity<ReportMemberArea> {

	private static final long serialVersionUID = 1L;
	/**
	 * The five measures each come as a group/total pair with matching names, such as addedGroup
	 * and addedTotal.
	 */
	private String addedGroup;		// 新增分组
	/**
	 * Counts are BigDecimal and stay null until set, so code that sums them must handle null and
	 * use add.
	 */
	private BigDecimal addedTotal;		// 新增数量
	private String cardType;		// 会员卡类型
	private String keepGroup;		// 保有分组
	private BigDecimal keepTotal;		// 保有数量
	private String lossGroup;		// 流失分组
	private BigDecimal lossTotal;		// 流失数量
	/**
	 * Office name, year, period type and period number are the same four values that
	 * ReportMemberAreaService passes as filters.
	 */
	private String officeName;		// 办事处名称
	private String periodNo;		// 期数
	private String periodType;		// 周期类型
	private String periodYear;		// 年份
	private String province;		// 省份
	private String renewalGroup;		// 续费分组
	private BigDecimal renewalTotal;		// 续费数量
	/**
	 * reportVo holds filter input for a query, not report output.
	 */
	private ReportMemberAreaVo reportVo;		// 查询条件
	private String validGroup;		// 有效分组
	private BigDecimal validTotal;		// 有效数量

	public ReportMemberArea() {
		super();
	}

	public String getAddedGroup() {
		return addedGroup;
	}

	public void setAddedGroup(String addedGroup) {
		this.addedGroup = addedGroup;
	}

	public BigDecimal getAddedTotal() {
		return addedTotal;
	}

	public void setAddedTotal(BigDecimal addedTotal) {
		this.addedTotal = addedTotal;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getKeepGroup() {
		return keepGroup;
	}

	public void setKeepGroup(String keepGroup) {
		this.keepGroup = keepGroup;
	}

	public BigDecimal getKeepTotal() {
		return keepTotal;
	}

	public void setKeepTotal(BigDecimal keepTotal) {
		this.keepTotal = keepTotal;
	}

	public String getLossGroup() {
		return lossGroup;
	}

	public void setLossGroup(String lossGroup) {
		this.lossGroup = lossGroup;
	}

	public BigDecimal getLossTotal() {
		return lossTotal;
	}

	public void setLossTotal(BigDecimal lossTotal) {
		this.lossTotal = lossTotal;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getPeriodNo() {
		return periodNo;
	}

	public void setPeriodNo(String periodNo) {
		this.periodNo = periodNo;
	}

	public String getPeriodType() {
		return periodType;
	}

	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}

	public String getPeriodYear() {
		return periodYear;
	}

	public void setPeriodYear(String periodYear) {
		this.periodYear = periodYear;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getRenewalGroup() {
		return renewalGroup;
	}

	public void setRenewalGroup(String renewalGroup) {
		this.renewalGroup = renewalGroup;
	}

	public BigDecimal getRenewalTotal() {
		return renewalTotal;
	}

	public void setRenewalTotal(BigDecimal renewalTotal) {
		this.renewalTotal = renewalTotal;
	}

	public ReportMemberAreaVo getReportVo() {
		return reportVo;
	}

	public void setReportVo(ReportMemberAreaVo reportVo) {
		this.reportVo = reportVo;
	}

	public String getValidGroup() {
		return validGroup;
	}

	public void setValidGroup(String validGroup) {
		this.validGroup = validGroup;
	}

	public BigDecimal getValidTotal() {
		return validTotal;
	}

	public void setValidTotal(BigDecimal validTotal) {
		this.validTotal = validTotal;
	}
}
