/*
 * Holds one row of a points ranking board and also serves as the query object for fetching such
 * rows. Only eight values become Excel columns: ranking, points, Chinese breed name, dog name,
 * pedigree number, owner, the inherited creation date and the board title, in sort order 10 to 80.
 * Breed code and group, group name, kennel names, second owner, year, month, board type and trend
 * travel with the row but get no column.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * 犬展积分排行Entity
 * scoreType：1特幼，2幼小，3成年，20本土繁殖，ohc犬主人榜，bbe繁殖人榜，dqz单犬种，group组别。
 * version 记录生成数据的赛事编号。key、limit、rankLimit 只用作查询条件。
 */
public class ShowScoreRanking extends DataEntity<ShowScoreRanking> {

	private static final long serialVersionUID = 1L;
	/**
	 * An Integer, not an int, so an unset rank stays null instead of reading as 0.
	 */
	private Integer ranking;		// 排名
	/**
	 * A Double, unlike the String points in ShowScore, so rows can be compared and ordered by
	 * value; null means no points set.
	 */
	private Double score;		// 积分
	private String dogBreedNameCn;		// 犬种中文名
	private String dogName;		// 犬名
	private String pedigreeCertified;		// 血统证书号
	private String dogOwner;		// 犬主
	private String title;		// 积分榜标题
	private String secondDogOwner;		// 第二犬主
	private String dogBreedNameEn;		// 犬种英文名
	private String dogBreed;		// 犬种编号
	private String dogBreedGroup;		// 犬种组
	private String chineseGroupName;		// 犬种组中文名
	private String kennlCnName;		// 犬舍中文名
	private String kennlEnName;		// 犬舍英文名
	private String year;		// 年份
	private String month;		// 月份
	/**
	 * Uses the codes listed in the class comment; a value outside them matches none of those
	 * boards.
	 */
	private String scoreType;		// 积分榜类型
	private String trend;		// 趋势
	private String version;		// 赛事编号
	/**
	 * Unlike the other fields, key, limit and rankLimit carry no data of their own.
	 */
	private String key;		// 搜索关键字
	private Integer limit;		// 每组条数
	private Integer rankLimit;		// 排名上限

	public ShowScoreRanking() {
		super();
	}

	@ExcelField(title="排行", align=2, sort=10)
	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

	@ExcelField(title="积分", align=2, sort=20)
	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	@ExcelField(title="犬种中文名", align=2, sort=30)
	public String getDogBreedNameCn() {
		return dogBreedNameCn;
	}

	public void setDogBreedNameCn(String dogBreedNameCn) {
		this.dogBreedNameCn = dogBreedNameCn;
	}

	@ExcelField(title="犬名", align=2, sort=40)
	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	@ExcelField(title="血统证书号", align=2, sort=50)
	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	/**
	 * Only dogOwner fills this column; secondDogOwner has no ExcelField, so it appears here only
	 * if it has already been merged into dogOwner.
	 */
	@ExcelField(title="第一犬主/第二犬主", align=2, sort=60)
	public String getDogOwner() {
		return dogOwner;
	}

	public void setDogOwner(String dogOwner) {
		this.dogOwner = dogOwner;
	}

	/**
	 * Title has sort 80 while the update time overridden below has sort 70, so the update time
	 * column comes before the title.
	 */
	@ExcelField(title="积分榜标题", align=2, sort=80)
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSecondDogOwner() {
		return secondDogOwner;
	}

	public void setSecondDogOwner(String secondDogOwner) {
		this.secondDogOwner = secondDogOwner;
	}

	public String getDogBreedNameEn() {
		return dogBreedNameEn;
	}

	public void setDogBreedNameEn(String dogBreedNameEn) {
		this.dogBreedNameEn = dogBreedNameEn;
	}

	public String getDogBreed() {
		return dogBreed;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	public String getDogBreedGroup() {
		return dogBreedGroup;
	}

	public void setDogBreedGroup(String dogBreedGroup) {
		this.dogBreedGroup = dogBreedGroup;
	}

	public String getChineseGroupName() {
		return chineseGroupName;
	}

	public void setChineseGroupName(String chineseGroupName) {
		this.chineseGroupName = chineseGroupName;
	}

	public String getKennlCnName() {
		return kennlCnName;
	}

	public void setKennlCnName(String kennlCnName) {
		this.kennlCnName = kennlCnName;
	}

	public String getKennlEnName() {
		return kennlEnName;
	}

	public void setKennlEnName(String kennlEnName) {
		this.kennlEnName = kennlEnName;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getScoreType() {
		return scoreType;
	}

	public void setScoreType(String scoreType) {
		this.scoreType = scoreType;
	}

	public String getTrend() {
		return trend;
	}

	public void setTrend(String trend) {
		this.trend = trend;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getRankLimit() {
		return rankLimit;
	}

	public void setRankLimit(Integer rankLimit) {
		this.rankLimit = rankLimit;
	}

	/**
	 * Overridden only to attach an ExcelField to the inherited creation date; the value is the one
	 * DataEntity returns, unchanged.
	 */
	@Override
	@ExcelField(title="积分更新时间", align=2, sort=70)
	public Date getCreateDate() {
		return super.getCreateDate();
	}
}
