/*
 * Describes one row of the blank score sheet written to Excel, where the ExcelField annotations on
 * the getters set each column's header, alignment and position in sort order 10 to 90. The
 * ShowApply constructor copies only the show codes, age groups and order number, so the show name,
 * date, rule, ring, judge and row number stay null until set through the setters.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * 空白成绩表的一行：一条报名在一个子展中的序号，以及该子展的名称、日期、赛制、展环和裁判。
 */
public class ShowScoreBlankExport {

	private String id;		// 行号
	private String showName;		// 犬展名称
	private String showCode;		// 犬展编号（由报名拆分前为逗号分隔的多个）
	private Date showDate;		// 犬展日期
	private String showRule;		// 赛制（CAC/CACIB）
	private String showRing;		// 展环
	private String judge;		// 裁判
	private String dogAgeGroup;		// 组别（由报名拆分前为逗号分隔的组别代码）
	private String orderNum;		// 序号

	public ShowScoreBlankExport() {
	}

	/**
	 * Takes the show codes, age groups and order number of the application; the per-show rows are
	 * split from it afterwards.
	 */
	public ShowScoreBlankExport(ShowApply showApply) {
		// The no-argument constructor does nothing, so every field not copied below starts as
		// null.
		this();
		// Copied as stored, so a row built here may still hold several comma-separated show codes
		// and age group codes until it is split per show.
		this.showCode = showApply.getShowCode();
		this.dogAgeGroup = showApply.getAgeGroup();
		this.orderNum = showApply.getOrderNum();
	}

	/**
	 * Every column uses align=2, and the sort values step by 10, so a new column can go between
	 * two existing ones without renumbering the rest.
	 */
	@ExcelField(title="行号", align=2, sort=10)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@ExcelField(title="犬展名称", align=2, sort=20)
	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	@ExcelField(title="犬展编号", align=2, sort=30)
	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	/**
	 * Held as a java.util.Date; how the cell shows it is left to the Excel export utility.
	 */
	@ExcelField(title="日期", align=2, sort=40)
	public Date getShowDate() {
		return showDate;
	}

	public void setShowDate(Date showDate) {
		this.showDate = showDate;
	}

	@ExcelField(title="赛制", align=2, sort=50)
	public String getShowRule() {
		return showRule;
	}

	public void setShowRule(String showRule) {
		this.showRule = showRule;
	}

	@ExcelField(title="展环", align=2, sort=60)
	public String getShowRing() {
		return showRing;
	}

	public void setShowRing(String showRing) {
		this.showRing = showRing;
	}

	@ExcelField(title="裁判", align=2, sort=70)
	public String getJudge() {
		return judge;
	}

	public void setJudge(String judge) {
		this.judge = judge;
	}

	@ExcelField(title="组别", align=2, sort=80)
	public String getDogAgeGroup() {
		return dogAgeGroup;
	}

	public void setDogAgeGroup(String dogAgeGroup) {
		this.dogAgeGroup = dogAgeGroup;
	}

	@ExcelField(title="序号", align=2, sort=90)
	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

}
