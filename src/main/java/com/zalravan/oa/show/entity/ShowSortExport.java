/*
 * Holds one row of the ring-schedule export: a breed's Chinese name, entry count, group and two
 * ring time strings. The five ExcelField annotations map these to spreadsheet columns, with the
 * titles given and ordered by sort values 1 to 5.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * 环展派工表（赛前组员送英文）
 */
public class ShowSortExport {

	private static final long serialVersionUID = 1L;
	
	@ExcelField(title = "犬种中文名", align = 2, sort = 1)
	private String dogBreedNameCn;	// 犬种中文名
	@ExcelField(title = "犬种报名数量", align = 2, sort = 2)
	private Integer dogBreedSize; // 犬种数量
	@ExcelField(title = "犬种组", align = 2, sort = 3)
	private Integer dogBreedGroup; // 犬种组
	
	/**
	 * Ring times are held as text, so the caller formats them before setting.
	 */
	@ExcelField(title = "第一赛环犬展活动时间", align = 2, sort = 4)
	private String gameTimeA; // 第一赛环比赛时间
	@ExcelField(title = "第二赛环犬展活动时间", align = 2, sort = 5)
	private String gameTimeB; // 第二赛环比赛时间
	
	/**
	 * Has no ExcelField annotation, so the annotation-driven export does not make it a column. It
	 * keeps the row's day as a Date alongside the preformatted time strings.
	 */
	private Date gameTimeFlag; // i天的日期
	
	public String getDogBreedNameCn() {
		return dogBreedNameCn;
	}

	public void setDogBreedNameCn(String dogBreedNameCn) {
		this.dogBreedNameCn = dogBreedNameCn;
	}

	public Integer getDogBreedGroup() {
		return dogBreedGroup;
	}

	public void setDogBreedGroup(Integer dogBreedGroup) {
		this.dogBreedGroup = dogBreedGroup;
	}

	public Date getGameTimeFlag() {
		return gameTimeFlag;
	}

	public void setGameTimeFlag(Date gameTimeFlag) {
		this.gameTimeFlag = gameTimeFlag;
	}

	public Integer getDogBreedSize() {
		return dogBreedSize;
	}

	public void setDogBreedSize(Integer dogBreedSize) {
		this.dogBreedSize = dogBreedSize;
	}

	public String getGameTimeA() {
		return gameTimeA;
	}

	public void setGameTimeA(String gameTimeA) {
		this.gameTimeA = gameTimeA;
	}

	public String getGameTimeB() {
		return gameTimeB;
	}

	public void setGameTimeB(String gameTimeB) {
		this.gameTimeB = gameTimeB;
	}
}
