/*
 * One row of the dog show score ranking for an Excel export. Each ExcelField gives the column
 * title, the alignment and the column order through sort, from 1 for group name to 9 for title.
 * Lombok's @Data generates the getters and setters that the exporter reads.
 */
package com.zalravan.oa.show.vo;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 犬展积分榜Excel对象
 */
@Data
public class ShowScoreRankingDQZExportVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 犬种组中文名 */
	@ExcelField(title = "犬种组中文名", align = 2, sort = 1)
	private String chineseGroupName;

	/** 犬种中文名 */
	@ExcelField(title = "犬种中文名", align = 2, sort = 2)
	private String dogBreedNameCn;

	/** 组内排行 */
	@ExcelField(title = "组内排行", align = 2, sort = 3)
	private Integer ranking;

	/** 积分 */
	@ExcelField(title = "积分", align = 2, sort = 4)
	private Double score;

	/** 犬名 */
	@ExcelField(title = "犬名", align = 2, sort = 5)
	private String dogName;

	/** 血统证书号 */
	@ExcelField(title = "血统证书号", align = 2, sort = 6)
	private String pedigreeCertified;

	/** 第一犬主/第二犬主 */
	@ExcelField(title = "第一犬主/第二犬主", align = 2, sort = 7)
	private String dogOwner;

	/** 积分更新时间 */
	@ExcelField(title = "积分更新时间", align = 2, sort = 8)
	protected Date createDate;

	/** 标题 */
	@ExcelField(title = "积分榜标题", align = 2, sort = 9)
	private String title;
}
