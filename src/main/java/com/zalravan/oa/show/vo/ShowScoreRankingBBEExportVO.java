/*
 * Describes one row of the BBE score-ranking Excel export. Each annotated field becomes a column,
 * headed by its title and placed by its sort value, running from rank to board title.
 */
package com.zalravan.oa.show.vo;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 导出积分排名BBE的VO
 */
@SuppressWarnings("serial")
@Data
public class ShowScoreRankingBBEExportVO implements Serializable {

    private static final long serialVersionUID = 1L;
    @ExcelField(title = "排行", align = 2, sort = 1)
    private Integer ranking;
    @ExcelField(title = "积分", align = 2, sort = 2)
    private Double score;
    @ExcelField(title = "犬舍中文名", align = 2, sort = 3)
    private String kennlCnName;
    @ExcelField(title = "犬舍英文名", align = 2, sort = 4)
    private String kennlEnName;
    @ExcelField(title = "会员姓名", align = 2, sort = 5)
    private String dogOwner;
    /**
     * The column header labels this creation date as the time the score was updated.
     */
    @ExcelField(title = "积分更新时间", align = 2, sort = 6)
    protected Date createDate;
    @ExcelField(title = "积分榜标题", align = 2, sort = 7)
    private String title;
}
