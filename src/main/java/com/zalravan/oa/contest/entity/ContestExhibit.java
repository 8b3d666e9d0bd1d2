/*
 * Entry of one dog in a dog show, imported from Excel through the ExcelField annotations placed on
 * the getters rather than on the fields. Only the seven annotated properties take part in import,
 * ordered by sort from 10 to 70; contestEventNo and grade carry no annotation, so a sheet never
 * fills them. Every value, including BOH and the exhibit number, is a String, so the class checks
 * no format. Because contestNo changes meaning between import and save, code reading it must know
 * which of the two stages the object is in.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

/**
 * 展会展示犬Entity
 * 导入列（按 sort）与 ContestExhibitService.importFileTemplate 的示例行一致：犬展编号、赛圈、秩序号、
 * 年龄组别、血统证书号、BOH、犬种编号。导入后 contestNo 改存子展id，contestEventNo 存主展id。
 */
public class ContestExhibit extends DataEntity<ContestExhibit> {

	private static final long serialVersionUID = 1L;
	/**
	 * Before saving, this holds the show code from the sheet; lookups that expect an id fail on an
	 * unsaved row.
	 */
	private String contestNo;		// 犬展（导入时为犬展编号，保存时为子展id）
	private String raceLap;		// 赛圈
	private String exhibitNo;		// 秩序号
	private String classNo;		// 年龄组别
	private String pedigreeCode;		// 血统证书号
	/**
	 * Kept as text, so any value other than "1" or "0" passes through unchecked.
	 */
	private String boh;		// BOH（1参加，0不参加）
	private String breedNo;		// 犬种编号
	private String contestEventNo;		// 主展id
	private String grade;		// 成绩等级

	public ContestExhibit() {
		super();
	}

	/**
	 * The title must match the sheet's header text, and sort sets the column position used for
	 * import.
	 */
	@ExcelField(title="犬展编号", align=2, sort=10)
	public String getContestNo() {
		return contestNo;
	}

	public void setContestNo(String contestNo) {
		this.contestNo = contestNo;
	}

	@ExcelField(title="赛圈", align=2, sort=20)
	public String getRaceLap() {
		return raceLap;
	}

	public void setRaceLap(String raceLap) {
		this.raceLap = raceLap;
	}

	@ExcelField(title="秩序号", align=2, sort=30)
	public String getExhibitNo() {
		return exhibitNo;
	}

	public void setExhibitNo(String exhibitNo) {
		this.exhibitNo = exhibitNo;
	}

	@ExcelField(title="年龄组别", align=2, sort=40)
	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	@ExcelField(title="血统证书号", align=2, sort=50)
	public String getPedigreeCode() {
		return pedigreeCode;
	}

	public void setPedigreeCode(String pedigreeCode) {
		this.pedigreeCode = pedigreeCode;
	}

	@ExcelField(title="BOH", align=2, sort=60)
	public String getBoh() {
		return boh;
	}

	public void setBoh(String boh) {
		this.boh = boh;
	}

	@ExcelField(title="犬种编号", align=2, sort=70)
	public String getBreedNo() {
		return breedNo;
	}

	public void setBreedNo(String breedNo) {
		this.breedNo = breedNo;
	}

	public String getContestEventNo() {
		return contestEventNo;
	}

	public void setContestEventNo(String contestEventNo) {
		this.contestEventNo = contestEventNo;
	}

	/**
	 * Not exported or imported; set outside the Excel flow.
	 */
	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}
}
