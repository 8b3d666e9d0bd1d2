/*
 * Declares a ranking period and whether its rankings exist. The type decides which of quarter,
 * month or half applies next to the year, and serialNum is the key that RefereeRanking rows carry.
 * Every field, year and month included, is a String, so sorting or comparing them numerically
 * needs parsing.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 裁判（牵犬师）积分方案Entity
 * serialNum 由类型和年份等生成，如 "2023"、"2023-Q3"、"2023-M5"、"2023-First"。
 */
@Data
public class RefereeRankingSchem extends DataEntity<RefereeRankingSchem> {

    private static final long serialVersionUID = 1L;

    /**
     * 方案类型（1年度，2季度，3月度，4半年）
     */
    private String type;

    /**
     * 年份
     */
    private String year;

    /**
     * 季度（1-4）
     */
    private String quarter;

    /**
     * 月份
     */
    private String month;

    /**
     * 半年（1上半年，其他下半年）
     */
    private String half;

    /**
     * 方案编号
     */
    private String serialNum;

    /**
     * 状态（0新建，2已生成）
     */
    private String status;
}
