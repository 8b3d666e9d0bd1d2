/*
 * Carries one row of a statistics result, with every value held as a String. Count, money and the
 * start and end time of the period therefore reach callers as text, and any numeric or date
 * parsing is left to whoever reads them. The class is Serializable with a fixed serialVersionUID,
 * so serialized instances stay readable while the field list is unchanged. Each field has a plain
 * getter and setter with no checks.
 */
package com.zalravan.oa.tongji.entity;

import java.io.Serializable;

/**
 * 统计
 */
public class Tongji implements Serializable {

	private static final long serialVersionUID = 1L;
	private String count;		// 数量
	private String endTime;		// 结束时间
	/**
	 * Money is text here, like count, so sums or comparisons need parsing by the caller.
	 */
	private String money;		// 金额
	private String name;		// 名称
	private String name2;		// 二级名称
	private String sijicharge;		// 四级收费项
	private String startTime;		// 开始时间
	private String subject;		// 科目
	private String type;		// 类型

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getSijicharge() {
		return sijicharge;
	}

	public void setSijicharge(String sijicharge) {
		this.sijicharge = sijicharge;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
