/*
 * Entity for one result row of a Hong Kong show, read from a sheet and then completed before
 * saving. Seven getters carry @ExcelField, sorted 10 to 70, from show code to result. Year and the
 * two breed names are not columns, so they stay null until set. Setters store values as given,
 * with no checks.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * 香港犬展成绩Entity
 * 导入（第一张表，表头在第0行）按 sort 读列；年份与犬种中英文名保存前由开始时间与FCI编码补全。
 */
public class ShowResultsHk extends DataEntity<ShowResultsHk> {

	private static final long serialVersionUID = 1L;
	private String showCode;		// 犬展编号
	private Date startTime;		// 开始时间
	private String pedigreeCertified;		// 血统证书号
	private String dogName;		// 犬名
	private String fciCode;		// FCI编码
	private String dogOwnerName;		// 犬主
	private String showResult;		// 成绩（积分）
	private String dogBreedCn;		// 犬种中文名
	private String dogBreedEn;		// 犬种英文名
	private String year;		// 年份

	public ShowResultsHk() {
		super();
	}

	@ExcelField(title="犬展编号", align=2, sort=10)
	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	/**
	 * The one Date-typed column; the getter returns the stored Date itself, so changing the
	 * returned object changes this row.
	 */
	@ExcelField(title="开始时间", align=2, sort=20)
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@ExcelField(title="血统证书号", align=2, sort=30)
	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	@ExcelField(title="犬名", align=2, sort=40)
	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	/**
	 * FCI code as text; the breed names are kept in separate fields and are not updated when this
	 * one changes.
	 */
	@ExcelField(title="FCI编码", align=2, sort=50)
	public String getFciCode() {
		return fciCode;
	}

	public void setFciCode(String fciCode) {
		this.fciCode = fciCode;
	}

	@ExcelField(title="犬主", align=2, sort=60)
	public String getDogOwnerName() {
		return dogOwnerName;
	}

	public void setDogOwnerName(String dogOwnerName) {
		this.dogOwnerName = dogOwnerName;
	}

	/**
	 * The score is text here, so any arithmetic on it needs parsing and must allow for null or
	 * empty values.
	 */
	@ExcelField(title="成绩", align=2, sort=70)
	public String getShowResult() {
		return showResult;
	}

	public void setShowResult(String showResult) {
		this.showResult = showResult;
	}

	public String getDogBreedCn() {
		return dogBreedCn;
	}

	public void setDogBreedCn(String dogBreedCn) {
		this.dogBreedCn = dogBreedCn;
	}

	public String getDogBreedEn() {
		return dogBreedEn;
	}

	public void setDogBreedEn(String dogBreedEn) {
		this.dogBreedEn = dogBreedEn;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
