/*
 * One sub-show of a main show, used both as a stored record and as the row type for Excel import
 * and export. Getters annotated with ExcelField define the sheet columns, and their sort values
 * run from 10 to 170 in steps of 10, fixing the seventeen-column order. The fields after attention
 * carry no annotation, so they never appear in the sheet. A sub-show links to its parent both
 * through mainShowId and through a MainShows object. All data fields other than the three dates
 * and that parent object are Strings.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * 子犬展Entity
 * 导入（第一张表，表头在第0行）按 sort 读列；主办单位、举办方式、规则按名称填写，CAC类型填 CAC/CACIB，
 * 是否可用参展券填"是"/"否"，导入时再转成代码。
 */
public class ChildShows extends DataEntity<ChildShows> {

	private static final long serialVersionUID = 1L;
	/**
	 * ShowApply.showCode stores these codes comma-joined, one for each sub-show the dog is entered
	 * in.
	 */
	private String showCode;		// 犬展编号（前7位相同的子展属于同一主犬展）
	private String mainShowName;		// 主犬展名称
	private String showName;		// 犬展名称
	private String showLocation;		// 举办地点
	private Date startTime;		// 开始时间
	private Date endTime;		// 结束时间
	private Date closingTime;		// 报名截止时间
	private String organizer;		// 主办单位
	private String orgnizeType;		// 举办方式（1自办，0合办新模式，3合办新模式2025）
	private String showRules;		// 规则
	private String cacType;		// CAC类型（0 CAC，1 CACIB）
	private String useCoupon;		// 是否可用参展券（0可用，1不可用）
	private String dogNumMax;		// 犬只数量上限
	private String register;		// 报名开关（0关闭）
	private String year;		// 犬展年份
	private String branchShowDetail;		// 分展详情
	private String attention;		// 注意事项
	private String mainShowId;		// 主犬展id
	/**
	 * Null until a caller sets it; mainShowId keeps the parent's id as a plain value.
	 */
	private MainShows mainShows;		// 主犬展
	/**
	 * Not in the sheet, unlike orgnizeType; MainShows carries a field of the same name.
	 */
	private String businessModelFlag;		// 业务模式
	private String fee;		// 报名费
	/**
	 * Several referee ids share this one String, so a single referee is found by splitting on
	 * commas.
	 */
	private String referee;		// 裁判id，逗号分隔
	private String isDiscount;		// 是否参与循环减免（0参与）
	private String statisticsState;		// 统计状态（0正常，1已统计，2需重新统计）

	public ChildShows() {
		super();
	}

	/**
	 * Each column's position in the sheet follows its sort value: showCode comes first at 10 and
	 * attention last at 170.
	 */
	@ExcelField(title="犬展编号", align=2, sort=10)
	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	@ExcelField(title="主犬展名称", align=2, sort=20)
	public String getMainShowName() {
		return mainShowName;
	}

	public void setMainShowName(String mainShowName) {
		this.mainShowName = mainShowName;
	}

	@ExcelField(title="犬展名称", align=2, sort=30)
	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	@ExcelField(title="举办地点", align=2, sort=40)
	public String getShowLocation() {
		return showLocation;
	}

	public void setShowLocation(String showLocation) {
		this.showLocation = showLocation;
	}

	/**
	 * The three time columns are Dates, the only non-String cells in the sheet.
	 */
	@ExcelField(title="开始时间", align=2, sort=50)
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@ExcelField(title="结束时间", align=2, sort=60)
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@ExcelField(title="报名截止时间", align=2, sort=70)
	public Date getClosingTime() {
		return closingTime;
	}

	public void setClosingTime(Date closingTime) {
		this.closingTime = closingTime;
	}

	@ExcelField(title="主办单位", align=2, sort=80)
	public String getOrganizer() {
		return organizer;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	@ExcelField(title="举办方式", align=2, sort=90)
	public String getOrgnizeType() {
		return orgnizeType;
	}

	public void setOrgnizeType(String orgnizeType) {
		this.orgnizeType = orgnizeType;
	}

	@ExcelField(title="规则", align=2, sort=100)
	public String getShowRules() {
		return showRules;
	}

	public void setShowRules(String showRules) {
		this.showRules = showRules;
	}

	@ExcelField(title="CAC类型", align=2, sort=110)
	public String getCacType() {
		return cacType;
	}

	public void setCacType(String cacType) {
		this.cacType = cacType;
	}

	@ExcelField(title="是否可用参展券", align=2, sort=120)
	public String getUseCoupon() {
		return useCoupon;
	}

	public void setUseCoupon(String useCoupon) {
		this.useCoupon = useCoupon;
	}

	@ExcelField(title="犬只数量上限", align=2, sort=130)
	public String getDogNumMax() {
		return dogNumMax;
	}

	public void setDogNumMax(String dogNumMax) {
		this.dogNumMax = dogNumMax;
	}

	@ExcelField(title="报名开关", align=2, sort=140)
	public String getRegister() {
		return register;
	}

	public void setRegister(String register) {
		this.register = register;
	}

	@ExcelField(title="年份", align=2, sort=150)
	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@ExcelField(title="分展详情", align=2, sort=160)
	public String getBranchShowDetail() {
		return branchShowDetail;
	}

	public void setBranchShowDetail(String branchShowDetail) {
		this.branchShowDetail = branchShowDetail;
	}

	@ExcelField(title="注意事项", align=2, sort=170)
	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	/**
	 * No getter from here down carries ExcelField, so mainShowId, the parent object, and the
	 * model, fee, referee, discount and statistics fields can never come from an imported sheet.
	 */
	public String getMainShowId() {
		return mainShowId;
	}

	public void setMainShowId(String mainShowId) {
		this.mainShowId = mainShowId;
	}

	public MainShows getMainShows() {
		return mainShows;
	}

	public void setMainShows(MainShows mainShows) {
		this.mainShows = mainShows;
	}

	public String getBusinessModelFlag() {
		return businessModelFlag;
	}

	public void setBusinessModelFlag(String businessModelFlag) {
		this.businessModelFlag = businessModelFlag;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getReferee() {
		return referee;
	}

	public void setReferee(String referee) {
		this.referee = referee;
	}

	public String getIsDiscount() {
		return isDiscount;
	}

	public void setIsDiscount(String isDiscount) {
		this.isDiscount = isDiscount;
	}

	public String getStatisticsState() {
		return statisticsState;
	}

	public void setStatisticsState(String statisticsState) {
		this.statisticsState = statisticsState;
	}
}
