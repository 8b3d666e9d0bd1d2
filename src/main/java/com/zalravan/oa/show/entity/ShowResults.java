/*
 * Entity for one dog's result at a show, used both as a spreadsheet row and as a stored record.
 * Twenty getters carry @ExcelField and so define the sheet columns, in sort order from show code
 * through OHC-BOH. The other fields (year, breed names and group, result summary, CC array and
 * scores) are not sheet columns and must be set through their setters. Setters store values
 * unchanged, and nothing is derived or checked inside the class.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

/**
 * 犬展成绩Entity
 * 导入（表头在第1行）按 sort 读列；组别与性别填字典标签，导入时转成代码，年份取主犬展的年份。
 */
public class ShowResults extends DataEntity<ShowResults> {

	/**
	 * A fixed value keeps the serialized form's identity stable as long as it is not changed.
	 */
	private static final long serialVersionUID = 1L;
	private String showCode;		// 犬展编号
	private String pedigreeCertified;		// 血统证书号
	private String dogName;		// 犬名
	private String fciCode;		// FCI编号
	private String dogGender;		// 性别
	private String ageGroup;		// 组别
	private String dogOwnerNameCn;		// 犬主
	private String resultBob;		// BOB成绩
	private String resultBig;		// BIG成绩
	private String resultBis;		// BIS成绩
	private String resultJbis;		// JBIS成绩
	/**
	 * Holds the same CC data as resultCcs in joined form, for example two CCs with one "/" between
	 * them. Nothing in this class keeps the two fields in step, so code that sets one must set the
	 * other.
	 */
	private String resultCc;		// CC领取，多个用"/"分隔
	private String resultBbeBis;		// BBE-BIS成绩
	private String resultBbeBig;		// BBE-BIG成绩
	private String resultBbeBiss;		// BBE-BISS成绩
	private String resultBbeWinner;		// BBE-WINNER成绩
	private String resultOhcBis;		// OHC-BIS成绩
	private String resultOhcBig;		// OHC-BIG成绩
	private String resultOhcBiss;		// OHC-BISS成绩
	private String resultOhcBoh;		// OHC-BOH成绩
	/**
	 * Not a sheet column, so it stays null unless its setter is called; it is a string, so compare
	 * it as text.
	 */
	private String year;		// 年份
	private String breedCnName;		// 犬种中文名
	private String breedEnName;		// 犬种英文名
	private String dogBreedGroup;		// 犬种组
	/**
	 * Separate from the individual result fields; nothing here builds it from them.
	 */
	private String showResult;		// 成绩
	private String[] resultCcs;		// CC领取（表单勾选项）
	/**
	 * Score values are strings, so sums or comparisons need parsing first and must allow for null
	 * or empty text.
	 */
	private String score;		// 积分
	private String bbeScore;		// BBE积分
	private String ohcScore;		// OHC积分
	private String qusResult;		// 牵犬师积分
	/**
	 * Member number as a string; nothing here ties it to qusResult, so set both together.
	 */
	private String qusCode;		// 牵犬师会员号

	public ShowResults() {
		super();
	}

	/**
	 * sort runs from 10 to 200 in steps of 10 and fixes the column order. For example, a new
	 * column between CC (120) and BBE-BIS (130) can take 125 without renumbering the rest. title
	 * is the header text, and align is 2 on every column.
	 */
	@ExcelField(title="犬展编号", align=2, sort=10)
	public String getShowCode() {
		return showCode;
	}

	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}

	@ExcelField(title="血统证书号", align=2, sort=20)
	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	@ExcelField(title="犬名", align=2, sort=30)
	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	@ExcelField(title="FCI编号", align=2, sort=40)
	public String getFciCode() {
		return fciCode;
	}

	public void setFciCode(String fciCode) {
		this.fciCode = fciCode;
	}

	/**
	 * This field holds the label as read from the sheet and the code once converted, so check
	 * which stage an object is at before comparing it.
	 */
	@ExcelField(title="性别", align=2, sort=50)
	public String getDogGender() {
		return dogGender;
	}

	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	/**
	 * Same as gender: label before conversion, code after, so comparing an unconverted row against
	 * codes fails.
	 */
	@ExcelField(title="组别", align=2, sort=60)
	public String getAgeGroup() {
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup) {
		this.ageGroup = ageGroup;
	}

	@ExcelField(title="犬主", align=2, sort=70)
	public String getDogOwnerNameCn() {
		return dogOwnerNameCn;
	}

	public void setDogOwnerNameCn(String dogOwnerNameCn) {
		this.dogOwnerNameCn = dogOwnerNameCn;
	}

	/**
	 * The result columns from BOB through OHC-BOH are free strings; none is parsed or checked in
	 * this class.
	 */
	@ExcelField(title="BOB", align=2, sort=80)
	public String getResultBob() {
		return resultBob;
	}

	public void setResultBob(String resultBob) {
		this.resultBob = resultBob;
	}

	@ExcelField(title="BIG", align=2, sort=90)
	public String getResultBig() {
		return resultBig;
	}

	public void setResultBig(String resultBig) {
		this.resultBig = resultBig;
	}

	@ExcelField(title="BIS", align=2, sort=100)
	public String getResultBis() {
		return resultBis;
	}

	public void setResultBis(String resultBis) {
		this.resultBis = resultBis;
	}

	@ExcelField(title="JBIS", align=2, sort=110)
	public String getResultJbis() {
		return resultJbis;
	}

	public void setResultJbis(String resultJbis) {
		this.resultJbis = resultJbis;
	}

	@ExcelField(title="CC", align=2, sort=120)
	public String getResultCc() {
		return resultCc;
	}

	public void setResultCc(String resultCc) {
		this.resultCc = resultCc;
	}

	@ExcelField(title="BBE-BIS", align=2, sort=130)
	public String getResultBbeBis() {
		return resultBbeBis;
	}

	public void setResultBbeBis(String resultBbeBis) {
		this.resultBbeBis = resultBbeBis;
	}

	@ExcelField(title="BBE-BIG", align=2, sort=140)
	public String getResultBbeBig() {
		return resultBbeBig;
	}

	public void setResultBbeBig(String resultBbeBig) {
		this.resultBbeBig = resultBbeBig;
	}

	@ExcelField(title="BBE-BISS", align=2, sort=150)
	public String getResultBbeBiss() {
		return resultBbeBiss;
	}

	public void setResultBbeBiss(String resultBbeBiss) {
		this.resultBbeBiss = resultBbeBiss;
	}

	@ExcelField(title="BBE-WINNER", align=2, sort=160)
	public String getResultBbeWinner() {
		return resultBbeWinner;
	}

	public void setResultBbeWinner(String resultBbeWinner) {
		this.resultBbeWinner = resultBbeWinner;
	}

	@ExcelField(title="OHC-BIS", align=2, sort=170)
	public String getResultOhcBis() {
		return resultOhcBis;
	}

	public void setResultOhcBis(String resultOhcBis) {
		this.resultOhcBis = resultOhcBis;
	}

	@ExcelField(title="OHC-BIG", align=2, sort=180)
	public String getResultOhcBig() {
		return resultOhcBig;
	}

	public void setResultOhcBig(String resultOhcBig) {
		this.resultOhcBig = resultOhcBig;
	}

	@ExcelField(title="OHC-BISS", align=2, sort=190)
	public String getResultOhcBiss() {
		return resultOhcBiss;
	}

	public void setResultOhcBiss(String resultOhcBiss) {
		this.resultOhcBiss = resultOhcBiss;
	}

	@ExcelField(title="OHC-BOH", align=2, sort=200)
	public String getResultOhcBoh() {
		return resultOhcBoh;
	}

	public void setResultOhcBoh(String resultOhcBoh) {
		this.resultOhcBoh = resultOhcBoh;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getBreedCnName() {
		return breedCnName;
	}

	public void setBreedCnName(String breedCnName) {
		this.breedCnName = breedCnName;
	}

	public String getBreedEnName() {
		return breedEnName;
	}

	public void setBreedEnName(String breedEnName) {
		this.breedEnName = breedEnName;
	}

	public String getDogBreedGroup() {
		return dogBreedGroup;
	}

	public void setDogBreedGroup(String dogBreedGroup) {
		this.dogBreedGroup = dogBreedGroup;
	}

	public String getShowResult() {
		return showResult;
	}

	public void setShowResult(String showResult) {
		this.showResult = showResult;
	}

	public String[] getResultCcs() {
		return resultCcs;
	}

	public void setResultCcs(String[] resultCcs) {
		this.resultCcs = resultCcs;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getBbeScore() {
		return bbeScore;
	}

	public void setBbeScore(String bbeScore) {
		this.bbeScore = bbeScore;
	}

	public String getOhcScore() {
		return ohcScore;
	}

	public void setOhcScore(String ohcScore) {
		this.ohcScore = ohcScore;
	}

	public String getQusResult() {
		return qusResult;
	}

	public void setQusResult(String qusResult) {
		this.qusResult = qusResult;
	}

	public String getQusCode() {
		return qusCode;
	}

	public void setQusCode(String qusCode) {
		this.qusCode = qusCode;
	}
}
