/*
 * Holds the title of a points board for one year and board type, together with the start and end
 * dates of the period it covers, as a plain entity whose id and audit fields come from DataEntity.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 积分榜标题Entity
 */
public class ShowScoreTitle extends DataEntity<ShowScoreTitle> {

	private static final long serialVersionUID = 1L;
	private String year;		// 年份
	private String ageGroup;		// 积分榜类型（组别）
	private String title;		// 标题
	/**
	 * Start and end are independent fields, and nothing here checks that either is set or that
	 * startTime comes before endTime.
	 */
	private Date startTime;		// 起始日期
	private Date endTime;		// 截止日期

	public ShowScoreTitle() {
		super();
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getAgeGroup() {
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup) {
		this.ageGroup = ageGroup;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
