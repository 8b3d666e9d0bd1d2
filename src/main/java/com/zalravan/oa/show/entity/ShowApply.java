/*
 * One dog's entry in a main show, covering one or more of its sub-shows, with breed, owner,
 * handler, award-count, payment and review fields. An entry in several sub-shows is packed into
 * parallel comma-separated strings whose positions match showCode. For the sheet, the per-sub-show
 * groups are also spread over twenty fixed columns, ageGroup01 to ageGroup20. Getters with
 * ExcelField form the sheet, from sort 10 up to 530. The fields from mainShowId on have no
 * annotation and stay off the sheet. The class itself splits, counts and adds nothing; it only
 * holds values.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * 犬展报名Entity
 * showCode、ageGroup（及 isOwner）为逗号分隔的并列列表，每个子展一项。Excel 导出与导入用同一组列
 * （按 sort），导出时各标识已转成"是"/"否"、性别与缴费状态转成字典标签。
 */
public class ShowApply extends DataEntity<ShowApply> {

	private static final long serialVersionUID = 1L;
	/**
	 * For example, "A,B" with ageGroup "x,y" means group x in sub-show A and group y in B.
	 * Position is the only link, so both lists must keep the same order and length.
	 */
	private String showCode;		// 犬展编号，多个子展逗号分隔
	/**
	 * Held as text, so in a text comparison "10" sorts before "9".
	 */
	private String orderNum;		// 序号
	/**
	 * The same certificate number ChampionLogin uses to identify a dog; fdogPedigreeCertified and
	 * mdogPedigreeCertified hold the parents' numbers in the same form.
	 */
	private String pedigreeCertified;		// 血统证书号
	private String chipCode;		// 芯片号
	private String dogBreedNameCn;		// 犬种中文名
	private String dogBreedNameEn;		// 犬种英文名
	private String fciCode;		// FCI犬种编号
	private String dogBreedGroup;		// 犬种组
	private String dogGender;		// 性别
	/**
	 * The birth date from which monthAge is counted against the earliest sub-show start.
	 */
	private Date dogBirthday;		// 出生日期
	private String colorFlag;		// 毛色
	/**
	 * An Integer and null until set; an entry in several sub-shows still gets one value, not one
	 * per sub-show.
	 */
	private Integer monthAge;		// 月龄（按所报子展最早开始日期计算）
	/**
	 * Holds codes, while ageGroupCn holds names after duplicates are removed, so "x,x" here gives
	 * a single name there.
	 */
	private String ageGroup;		// 报名组别，与 showCode 一一对应
	private String ageGroupCn;		// 报名组别（去重后的中文名称）
	/**
	 * Reflects the groups listed in ageGroup: for "x,x" they are the same, for "x,y" they are not.
	 */
	private String isSameAgeGroup;		// 各子展组别是否相同
	/**
	 * The twenty columns hold the groups of the first through twentieth sub-show. An entry in more
	 * than twenty sub-shows has no column for the rest, and unused columns stay null unless set.
	 */
	private String ageGroup01;		// 子展01组别
	private String ageGroup02;		// 子展02组别
	private String ageGroup03;		// 子展03组别
	private String ageGroup04;		// 子展04组别
	private String ageGroup05;		// 子展05组别
	private String ageGroup06;		// 子展06组别
	private String ageGroup07;		// 子展07组别
	private String ageGroup08;		// 子展08组别
	private String ageGroup09;		// 子展09组别
	private String ageGroup10;		// 子展10组别
	private String ageGroup11;		// 子展11组别
	private String ageGroup12;		// 子展12组别
	private String ageGroup13;		// 子展13组别
	private String ageGroup14;		// 子展14组别
	private String ageGroup15;		// 子展15组别
	private String ageGroup16;		// 子展16组别
	private String ageGroup17;		// 子展17组别
	private String ageGroup18;		// 子展18组别
	private String ageGroup19;		// 子展19组别
	private String ageGroup20;		// 子展20组别
	private String dogOwnerMemberCode;		// 犬主会员号
	private String dogOwnerNameCn;		// 犬主姓名
	private String dogOwnerNameEn;		// 犬主姓名拼音
	/**
	 * With several handlers, their member codes are comma-joined in this one String.
	 */
	private String handlerMemberCode;		// 牵犬师会员号，可能逗号分隔多个
	private String handlerMemberName;		// 牵犬师姓名
	/**
	 * A single display column that combines owner and handler, kept apart from the separate name
	 * and code columns.
	 */
	private String dogOwnerAndHandler;		// 犬主（牵犬师）
	private String contact;		// 联系电话
	/**
	 * Like ageGroup, the item at position n answers for the n-th code in showCode, so an entry for
	 * "A,B" carries two answers here.
	 */
	private String isOwner;		// 是否犬主牵犬，与 showCode 一一对应
	private String breeder;		// 繁殖人
	/**
	 * The generation value and the three-generation flag are both Strings and are exported as
	 * separate columns, at 440 and 450.
	 */
	private String dogGeneration;		// 犬只代数
	private String dogGenerationFlag;		// 是否满三代
	/**
	 * JCCnum and CCNum are Integers and stay null until set, rather than defaulting to zero.
	 */
	private Integer JCCnum;		// JCC数量
	private Integer CCNum;		// CC数量（含RCC）
	private String isChampionLogin;		// 是否冠军登录
	private String paymentState;		// 缴费状态（1未缴费，2已缴费）
	private String refundFlag;		// 退赛标识（1退赛）
	private String absenceFlag;		// 缺席标识（1缺席）
	private String bbeFlag;		// BBE组标识（1是）
	private String isPassReason;		// 审核提示
	/**
	 * Ties the entry to MainShows; each code in showCode names one of that show's sub-shows.
	 */
	private String mainShowId;		// 主犬展id
	private String applyCode;		// 报名编号（WB/BM等前缀）
	private String runningNumber;		// 流水号
	/**
	 * Carries the sub-show id beside each group, instead of relying on position as ageGroup does.
	 */
	private String ageGroupJson;		// 子展id=组别，逗号分隔
	private String ageGroupFci;		// 组别对应的FCI代码
	private String handlerMemberNameTemp;		// 牵犬师姓名（备份）
	private String fdogPedigreeCertified;		// 父犬血统证书号
	private String mdogPedigreeCertified;		// 母犬血统证书号
	/**
	 * A copy held on the entry, separate from the show's own organizer field.
	 */
	private String organizer;		// 主办单位
	/**
	 * Kept as text because it may hold an expression of parts rather than a single number; nothing
	 * in this class adds the parts.
	 */
	private String fee;		// 报名费（可带电话办理服务费前缀，如"30+300"）
	/**
	 * A separate String, so the order total is not derived here from fee.
	 */
	private String orderPrice;		// 订单总价
	/**
	 * A String code where "0" marks a phone application; phoneApplyFee holds the service fee that
	 * goes with it.
	 */
	private String phoneApplyFlag;		// 电话办理标识（0电话办理）
	private String phoneApplyFee;		// 电话办理服务费
	private String nowCouponNum;		// 本次使用的免费参展券数量
	/**
	 * Several charge item ids are comma-joined here; nothing in this class ties their order to
	 * showCode.
	 */
	private String paymentChargingItemId;		// 收费项id，逗号分隔
	/**
	 * Display colour that goes with isPassReason; only isPassReason appears in the sheet.
	 */
	private String reasonColor;		// 审核提示颜色
	private String reviewRemarks;		// 审核备注
	/**
	 * A query condition rather than a stored column of the entry: it gives the start of a
	 * created-time range in a search.
	 */
	private Date beginCreateDate;		// 创建时间起（查询条件）

	public ShowApply() {
		super();
	}

	/**
	 * Column order in both export and import follows sort. This first column holds the
	 * comma-joined code list, so one cell covers every sub-show of the entry.
	 */
	@ExcelField(title="犬展编号", align=2, sort=10)
	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	@ExcelField(title="序号", align=2, sort=20)
	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	@ExcelField(title="血统证书号", align=2, sort=30)
	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	@ExcelField(title="芯片号", align=2, sort=40)
	public String getChipCode() {
		return chipCode;
	}

	public void setChipCode(String chipCode) {
		this.chipCode = chipCode;
	}

	@ExcelField(title="犬种", align=2, sort=50)
	public String getDogBreedNameCn() {
		return dogBreedNameCn;
	}

	public void setDogBreedNameCn(String dogBreedNameCn) {
		this.dogBreedNameCn = dogBreedNameCn;
	}

	@ExcelField(title="犬种英文名", align=2, sort=60)
	public String getDogBreedNameEn() {
		return dogBreedNameEn;
	}

	public void setDogBreedNameEn(String dogBreedNameEn) {
		this.dogBreedNameEn = dogBreedNameEn;
	}

	@ExcelField(title="FCI编号", align=2, sort=70)
	public String getFciCode() {
		return fciCode;
	}

	public void setFciCode(String fciCode) {
		this.fciCode = fciCode;
	}

	@ExcelField(title="犬种组", align=2, sort=80)
	public String getDogBreedGroup() {
		return dogBreedGroup;
	}

	public void setDogBreedGroup(String dogBreedGroup) {
		this.dogBreedGroup = dogBreedGroup;
	}

	@ExcelField(title="性别", align=2, sort=90)
	public String getDogGender() {
		return dogGender;
	}

	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	@ExcelField(title="出生日期", align=2, sort=100)
	public Date getDogBirthday() {
		return dogBirthday;
	}

	public void setDogBirthday(Date dogBirthday) {
		this.dogBirthday = dogBirthday;
	}

	@ExcelField(title="毛色", align=2, sort=110)
	public String getColorFlag() {
		return colorFlag;
	}

	public void setColorFlag(String colorFlag) {
		this.colorFlag = colorFlag;
	}

	/**
	 * Sort values step by 10 except here: 115 places month age between colour at 110 and the group
	 * codes at 120.
	 */
	@ExcelField(title="月龄", align=2, sort=115)
	public Integer getMonthAge() {
		return monthAge;
	}

	public void setMonthAge(Integer monthAge) {
		this.monthAge = monthAge;
	}

	@ExcelField(title="报名组别代码", align=2, sort=120)
	public String getAgeGroup() {
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup) {
		this.ageGroup = ageGroup;
	}

	/**
	 * Holds names, not codes; the column just before it, at sort 120, holds the codes.
	 */
	@ExcelField(title="报名组别", align=2, sort=130)
	public String getAgeGroupCn() {
		return ageGroupCn;
	}

	public void setAgeGroupCn(String ageGroupCn) {
		this.ageGroupCn = ageGroupCn;
	}

	@ExcelField(title="各子展组别是否相同", align=2, sort=140)
	public String getIsSameAgeGroup() {
		return isSameAgeGroup;
	}

	public void setIsSameAgeGroup(String isSameAgeGroup) {
		this.isSameAgeGroup = isSameAgeGroup;
	}

	/**
	 * The twenty group columns sit at sort 150 to 340, ten apart. A twenty-first would need a new
	 * field, a getter and a sort value of its own, since 350 is taken by the owner member code.
	 */
	@ExcelField(title="子展01组别", align=2, sort=150)
	public String getAgeGroup01() {
		return ageGroup01;
	}

	public void setAgeGroup01(String ageGroup01) {
		this.ageGroup01 = ageGroup01;
	}

	@ExcelField(title="子展02组别", align=2, sort=160)
	public String getAgeGroup02() {
		return ageGroup02;
	}

	public void setAgeGroup02(String ageGroup02) {
		this.ageGroup02 = ageGroup02;
	}

	@ExcelField(title="子展03组别", align=2, sort=170)
	public String getAgeGroup03() {
		return ageGroup03;
	}

	public void setAgeGroup03(String ageGroup03) {
		this.ageGroup03 = ageGroup03;
	}

	@ExcelField(title="子展04组别", align=2, sort=180)
	public String getAgeGroup04() {
		return ageGroup04;
	}

	public void setAgeGroup04(String ageGroup04) {
		this.ageGroup04 = ageGroup04;
	}

	@ExcelField(title="子展05组别", align=2, sort=190)
	public String getAgeGroup05() {
		return ageGroup05;
	}

	public void setAgeGroup05(String ageGroup05) {
		this.ageGroup05 = ageGroup05;
	}

	@ExcelField(title="子展06组别", align=2, sort=200)
	public String getAgeGroup06() {
		return ageGroup06;
	}

	public void setAgeGroup06(String ageGroup06) {
		this.ageGroup06 = ageGroup06;
	}

	@ExcelField(title="子展07组别", align=2, sort=210)
	public String getAgeGroup07() {
		return ageGroup07;
	}

	public void setAgeGroup07(String ageGroup07) {
		this.ageGroup07 = ageGroup07;
	}

	@ExcelField(title="子展08组别", align=2, sort=220)
	public String getAgeGroup08() {
		return ageGroup08;
	}

	public void setAgeGroup08(String ageGroup08) {
		this.ageGroup08 = ageGroup08;
	}

	@ExcelField(title="子展09组别", align=2, sort=230)
	public String getAgeGroup09() {
		return ageGroup09;
	}

	public void setAgeGroup09(String ageGroup09) {
		this.ageGroup09 = ageGroup09;
	}

	@ExcelField(title="子展10组别", align=2, sort=240)
	public String getAgeGroup10() {
		return ageGroup10;
	}

	public void setAgeGroup10(String ageGroup10) {
		this.ageGroup10 = ageGroup10;
	}

	@ExcelField(title="子展11组别", align=2, sort=250)
	public String getAgeGroup11() {
		return ageGroup11;
	}

	public void setAgeGroup11(String ageGroup11) {
		this.ageGroup11 = ageGroup11;
	}

	@ExcelField(title="子展12组别", align=2, sort=260)
	public String getAgeGroup12() {
		return ageGroup12;
	}

	public void setAgeGroup12(String ageGroup12) {
		this.ageGroup12 = ageGroup12;
	}

	@ExcelField(title="子展13组别", align=2, sort=270)
	public String getAgeGroup13() {
		return ageGroup13;
	}

	public void setAgeGroup13(String ageGroup13) {
		this.ageGroup13 = ageGroup13;
	}

	@ExcelField(title="子展14组别", align=2, sort=280)
	public String getAgeGroup14() {
		return ageGroup14;
	}

	public void setAgeGroup14(String ageGroup14) {
		this.ageGroup14 = ageGroup14;
	}

	@ExcelField(title="子展15组别", align=2, sort=290)
	public String getAgeGroup15() {
		return ageGroup15;
	}

	public void setAgeGroup15(String ageGroup15) {
		this.ageGroup15 = ageGroup15;
	}

	@ExcelField(title="子展16组别", align=2, sort=300)
	public String getAgeGroup16() {
		return ageGroup16;
	}

	public void setAgeGroup16(String ageGroup16) {
		this.ageGroup16 = ageGroup16;
	}

	@ExcelField(title="子展17组别", align=2, sort=310)
	public String getAgeGroup17() {
		return ageGroup17;
	}

	public void setAgeGroup17(String ageGroup17) {
		this.ageGroup17 = ageGroup17;
	}

	@ExcelField(title="子展18组别", align=2, sort=320)
	public String getAgeGroup18() {
		return ageGroup18;
	}

	public void setAgeGroup18(String ageGroup18) {
		this.ageGroup18 = ageGroup18;
	}

	@ExcelField(title="子展19组别", align=2, sort=330)
	public String getAgeGroup19() {
		return ageGroup19;
	}

	public void setAgeGroup19(String ageGroup19) {
		this.ageGroup19 = ageGroup19;
	}

	@ExcelField(title="子展20组别", align=2, sort=340)
	public String getAgeGroup20() {
		return ageGroup20;
	}

	public void setAgeGroup20(String ageGroup20) {
		this.ageGroup20 = ageGroup20;
	}

	@ExcelField(title="犬主会员号", align=2, sort=350)
	public String getDogOwnerMemberCode() {
		return dogOwnerMemberCode;
	}

	public void setDogOwnerMemberCode(String dogOwnerMemberCode) {
		this.dogOwnerMemberCode = dogOwnerMemberCode;
	}

	@ExcelField(title="犬主", align=2, sort=360)
	public String getDogOwnerNameCn() {
		return dogOwnerNameCn;
	}

	public void setDogOwnerNameCn(String dogOwnerNameCn) {
		this.dogOwnerNameCn = dogOwnerNameCn;
	}

	@ExcelField(title="犬主拼音", align=2, sort=370)
	public String getDogOwnerNameEn() {
		return dogOwnerNameEn;
	}

	public void setDogOwnerNameEn(String dogOwnerNameEn) {
		this.dogOwnerNameEn = dogOwnerNameEn;
	}

	@ExcelField(title="牵犬师会员号", align=2, sort=380)
	public String getHandlerMemberCode() {
		return handlerMemberCode;
	}

	public void setHandlerMemberCode(String handlerMemberCode) {
		this.handlerMemberCode = handlerMemberCode;
	}

	@ExcelField(title="牵犬师", align=2, sort=390)
	public String getHandlerMemberName() {
		return handlerMemberName;
	}

	public void setHandlerMemberName(String handlerMemberName) {
		this.handlerMemberName = handlerMemberName;
	}

	@ExcelField(title="犬主（牵犬师）", align=2, sort=400)
	public String getDogOwnerAndHandler() {
		return dogOwnerAndHandler;
	}

	public void setDogOwnerAndHandler(String dogOwnerAndHandler) {
		this.dogOwnerAndHandler = dogOwnerAndHandler;
	}

	@ExcelField(title="联系电话", align=2, sort=410)
	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	@ExcelField(title="是否犬主牵犬", align=2, sort=420)
	public String getIsOwner() {
		return isOwner;
	}

	public void setIsOwner(String isOwner) {
		this.isOwner = isOwner;
	}

	@ExcelField(title="繁殖人", align=2, sort=430)
	public String getBreeder() {
		return breeder;
	}

	public void setBreeder(String breeder) {
		this.breeder = breeder;
	}

	@ExcelField(title="犬只代数", align=2, sort=440)
	public String getDogGeneration() {
		return dogGeneration;
	}

	public void setDogGeneration(String dogGeneration) {
		this.dogGeneration = dogGeneration;
	}

	@ExcelField(title="是否满三代", align=2, sort=450)
	public String getDogGenerationFlag() {
		return dogGenerationFlag;
	}

	public void setDogGenerationFlag(String dogGenerationFlag) {
		this.dogGenerationFlag = dogGenerationFlag;
	}

	/**
	 * Here value names the property directly; these two award-count columns are the only ones in
	 * this class that set it.
	 */
	@ExcelField(value="JCCnum", title="JCC数量", align=2, sort=460)
	public Integer getJCCnum() {
		return JCCnum;
	}

	public void setJCCnum(Integer JCCnum) {
		this.JCCnum = JCCnum;
	}

	@ExcelField(value="CCNum", title="CC数量", align=2, sort=470)
	public Integer getCCNum() {
		return CCNum;
	}

	public void setCCNum(Integer CCNum) {
		this.CCNum = CCNum;
	}

	@ExcelField(title="是否冠军登录", align=2, sort=480)
	public String getIsChampionLogin() {
		return isChampionLogin;
	}

	public void setIsChampionLogin(String isChampionLogin) {
		this.isChampionLogin = isChampionLogin;
	}

	@ExcelField(title="缴费状态", align=2, sort=490)
	public String getPaymentState() {
		return paymentState;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	/**
	 * The refund, absence and BBE flags each use "1" for yes and sit together at sort 500 to 520.
	 */
	@ExcelField(title="是否退赛", align=2, sort=500)
	public String getRefundFlag() {
		return refundFlag;
	}

	public void setRefundFlag(String refundFlag) {
		this.refundFlag = refundFlag;
	}

	@ExcelField(title="是否缺席", align=2, sort=510)
	public String getAbsenceFlag() {
		return absenceFlag;
	}

	public void setAbsenceFlag(String absenceFlag) {
		this.absenceFlag = absenceFlag;
	}

	@ExcelField(title="是否BBE", align=2, sort=520)
	public String getBbeFlag() {
		return bbeFlag;
	}

	public void setBbeFlag(String bbeFlag) {
		this.bbeFlag = bbeFlag;
	}

	@ExcelField(title="审核提示", align=2, sort=530)
	public String getIsPassReason() {
		return isPassReason;
	}

	public void setIsPassReason(String isPassReason) {
		this.isPassReason = isPassReason;
	}

	/**
	 * From here on no getter carries ExcelField, so these values are neither exported nor taken
	 * from an imported sheet.
	 */
	public String getMainShowId() {
		return mainShowId;
	}

	public void setMainShowId(String mainShowId) {
		this.mainShowId = mainShowId;
	}

	public String getApplyCode() {
		return applyCode;
	}

	public void setApplyCode(String applyCode) {
		this.applyCode = applyCode;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public String getAgeGroupJson() {
		return ageGroupJson;
	}

	public void setAgeGroupJson(String ageGroupJson) {
		this.ageGroupJson = ageGroupJson;
	}

	public String getAgeGroupFci() {
		return ageGroupFci;
	}

	public void setAgeGroupFci(String ageGroupFci) {
		this.ageGroupFci = ageGroupFci;
	}

	public String getHandlerMemberNameTemp() {
		return handlerMemberNameTemp;
	}

	public void setHandlerMemberNameTemp(String handlerMemberNameTemp) {
		this.handlerMemberNameTemp = handlerMemberNameTemp;
	}

	public String getFdogPedigreeCertified() {
		return fdogPedigreeCertified;
	}

	public void setFdogPedigreeCertified(String fdogPedigreeCertified) {
		this.fdogPedigreeCertified = fdogPedigreeCertified;
	}

	public String getMdogPedigreeCertified() {
		return mdogPedigreeCertified;
	}

	public void setMdogPedigreeCertified(String mdogPedigreeCertified) {
		this.mdogPedigreeCertified = mdogPedigreeCertified;
	}

	public String getOrganizer() {
		return organizer;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

	public String getPhoneApplyFlag() {
		return phoneApplyFlag;
	}

	public void setPhoneApplyFlag(String phoneApplyFlag) {
		this.phoneApplyFlag = phoneApplyFlag;
	}

	public String getPhoneApplyFee() {
		return phoneApplyFee;
	}

	public void setPhoneApplyFee(String phoneApplyFee) {
		this.phoneApplyFee = phoneApplyFee;
	}

	public String getNowCouponNum() {
		return nowCouponNum;
	}

	public void setNowCouponNum(String nowCouponNum) {
		this.nowCouponNum = nowCouponNum;
	}

	public String getPaymentChargingItemId() {
		return paymentChargingItemId;
	}

	public void setPaymentChargingItemId(String paymentChargingItemId) {
		this.paymentChargingItemId = paymentChargingItemId;
	}

	public String getReasonColor() {
		return reasonColor;
	}

	public void setReasonColor(String reasonColor) {
		this.reasonColor = reasonColor;
	}

	public String getReviewRemarks() {
		return reviewRemarks;
	}

	public void setReviewRemarks(String reviewRemarks) {
		this.reviewRemarks = reviewRemarks;
	}

	public Date getBeginCreateDate() {
		return beginCreateDate;
	}

	public void setBeginCreateDate(Date beginCreateDate) {
		this.beginCreateDate = beginCreateDate;
	}
}
