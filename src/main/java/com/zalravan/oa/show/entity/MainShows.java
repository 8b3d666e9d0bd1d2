/*
 * Parent record of a show event that groups its sub-shows and, for professional shows, its judges.
 * Many fields repeat on each ChildShows: name, location, year, the three dates, organizer, holding
 * type, business model, dog cap, registration switch, detail and notes. The main show and each
 * sub-show therefore keep their own copies. Both lists are plain fields that stay null until a
 * caller sets them, and the class holds no logic beyond its accessors.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;
import java.util.List;

/**
 * 主犬展Entity
 */
public class MainShows extends DataEntity<MainShows> {

	private static final long serialVersionUID = 1L;
	/**
	 * ChildShows also carries mainShowName, as an Excel column, so a sub-show row names its parent
	 * in the sheet itself.
	 */
	private String mainShowName;		// 主犬展名称
	private String showLocation;		// 举办地点
	/**
	 * A String, as in ChildShows, not a number or a Date.
	 */
	private String year;		// 犬展年份
	/**
	 * For example, two sub-shows starting on different days give the earlier day here.
	 */
	private Date startTime;		// 开始时间（取子展最早开始时间）
	private Date endTime;		// 结束时间（取子展最晚结束时间）
	private Date closingTime;		// 报名截止时间
	private String organizer;		// 主办单位
	private String orgnizeType;		// 举办方式
	private String businessModelFlag;		// 业务模式
	private String dogNumMax;		// 犬只数量上限
	private String register;		// 报名开关（0关闭）
	private String branchShowDetail;		// 分展详情
	private String attention;		// 注意事项
	private String isTop;		// 是否首页显示（1是）
	private Date isTopTime;		// 设为首页显示的时间
	private String isShowType;		// 犬展类型（2专业展）
	private String handlerPhotoFlag;		// 牵犬师须有证件照（1是）
	/**
	 * Each element links back through its own mainShowId and mainShows fields. The constructor
	 * creates no list, so readers must expect null.
	 */
	private List<ChildShows> childShowsList;		// 子犬展
	/**
	 * Holds ShowMainJudgeInfo entries and, like the sub-show list, is null until set.
	 */
	private List<ShowMainJudgeInfo> judgeInfoList;		// 专业展评委

	public MainShows() {
		super();
	}

	public String getMainShowName() {
		return mainShowName;
	}

	public void setMainShowName(String mainShowName) {
		this.mainShowName = mainShowName;
	}

	public String getShowLocation() {
		return showLocation;
	}

	public void setShowLocation(String showLocation) {
		this.showLocation = showLocation;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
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

	public Date getClosingTime() {
		return closingTime;
	}

	public void setClosingTime(Date closingTime) {
		this.closingTime = closingTime;
	}

	public String getOrganizer() {
		return organizer;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	public String getOrgnizeType() {
		return orgnizeType;
	}

	public void setOrgnizeType(String orgnizeType) {
		this.orgnizeType = orgnizeType;
	}

	public String getBusinessModelFlag() {
		return businessModelFlag;
	}

	public void setBusinessModelFlag(String businessModelFlag) {
		this.businessModelFlag = businessModelFlag;
	}

	public String getDogNumMax() {
		return dogNumMax;
	}

	public void setDogNumMax(String dogNumMax) {
		this.dogNumMax = dogNumMax;
	}

	public String getRegister() {
		return register;
	}

	public void setRegister(String register) {
		this.register = register;
	}

	public String getBranchShowDetail() {
		return branchShowDetail;
	}

	public void setBranchShowDetail(String branchShowDetail) {
		this.branchShowDetail = branchShowDetail;
	}

	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public Date getIsTopTime() {
		return isTopTime;
	}

	public void setIsTopTime(Date isTopTime) {
		this.isTopTime = isTopTime;
	}

	public String getIsShowType() {
		return isShowType;
	}

	public void setIsShowType(String isShowType) {
		this.isShowType = isShowType;
	}

	public String getHandlerPhotoFlag() {
		return handlerPhotoFlag;
	}

	public void setHandlerPhotoFlag(String handlerPhotoFlag) {
		this.handlerPhotoFlag = handlerPhotoFlag;
	}

	public List<ChildShows> getChildShowsList() {
		return childShowsList;
	}

	public void setChildShowsList(List<ChildShows> childShowsList) {
		this.childShowsList = childShowsList;
	}

	public List<ShowMainJudgeInfo> getJudgeInfoList() {
		return judgeInfoList;
	}

	public void setJudgeInfoList(List<ShowMainJudgeInfo> judgeInfoList) {
		this.judgeInfoList = judgeInfoList;
	}
}
