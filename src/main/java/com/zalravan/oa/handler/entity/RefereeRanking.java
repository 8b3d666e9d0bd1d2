/*
 * One member's score under one ranking scheme, with serialNum naming the scheme. The year and
 * type, together with quarter, month or half as the type requires, place the period. The score is
 * kept as a String.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 裁判（牵犬师）积分排名Entity，由积分方案生成，各字段沿用方案的取值。
 */
@Data
public class RefereeRanking extends DataEntity<RefereeRanking> {

    private static final long serialVersionUID = 1L;

    /**
     * 会员号
     */
    private String memberCode;

    /**
     * 方案编号
     */
    private String serialNum;

    /**
     * 积分
     */
    private String rankingScore;

    /**
     * 年份
     */
    private String year;

    /**
     * 方案类型（1年度，2季度，3月度，4半年）
     */
    private String type;

    /**
     * 季度
     */
    private String quarter;

    /**
     * 月份
     */
    private String month;

    /**
     * 半年（1上半年）
     */
    private String half;
}
