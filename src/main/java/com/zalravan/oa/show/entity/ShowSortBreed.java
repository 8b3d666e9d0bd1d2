/*
 * Groups one breed's ShowApply entries for the work-assignment schedule, with the breed's Chinese
 * name, English short name, code and age group number, plus start, end and elapsed times. All
 * state is mutable fields reached through getters and setters, with no checks or derived values.
 */
package com.zalravan.oa.show.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 按犬种分类的派工表
 */
public class ShowSortBreed {

	/**
	 * Starts as an empty ArrayList so callers can add entries at once. It becomes null only
	 * through setShowApplyList(null), and that setter stores the given list itself, so later
	 * changes by the caller show up here.
	 */
	private List<ShowApply> showApplyList = new ArrayList<>(); // 一个犬种下所有赛犬
	private Date startTime; // 开始时间
	private Date endTime; // 结束时间
	private Date costTime; // 消耗时间
	
	private String breedNameCn; // 犬种的中文全名
	private String breedNameEn; // 犬种的英文名简写
	private String breedCode; // 统计出的犬种，还要查询跟此犬种（统计出的）相等的犬种
	
	private String ageGroupNum; // 年龄组号
	
	public ShowSortBreed() {
	}
	
	/**
	 * @param breedNameCn 统计出的犬种
	 * @param breedNameEn 统计出的犬种
	 * @param breedCode 统计出的犬种，还要查询跟此犬种（统计出的）相等的犬种
	 */
	public ShowSortBreed(String breedNameCn, String breedNameEn, String breedCode) {
		// Runs the no-argument constructor first. The time fields and ageGroupNum stay null until
		// their setters are called.
		this();
		this.breedNameCn = breedNameCn;
		this.breedNameEn = breedNameEn;
		this.breedCode = breedCode;
	}

	public List<ShowApply> getShowApplyList() {
		return showApplyList;
	}
	
	public void setShowApplyList(List<ShowApply> showApplyList) {
		this.showApplyList = showApplyList;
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

	public Date getCostTime() {
		return costTime;
	}

	public void setCostTime(Date costTime) {
		this.costTime = costTime;
	}

	public String getBreedNameCn() {
		return breedNameCn;
	}
	
	public void setBreedNameCn(String breedNameCn) {
		this.breedNameCn = breedNameCn;
	}
	
	public String getBreedNameEn() {
		return breedNameEn;
	}
	
	public void setBreedNameEn(String breedNameEn) {
		this.breedNameEn = breedNameEn;
	}
	
	public String getBreedCode() {
		return breedCode;
	}
	
	public void setBreedCode(String breedCode) {
		this.breedCode = breedCode;
	}

	public String getAgeGroupNum() {
		return ageGroupNum;
	}

	public void setAgeGroupNum(String ageGroupNum) {
		this.ageGroupNum = ageGroupNum;
	}
	
}
