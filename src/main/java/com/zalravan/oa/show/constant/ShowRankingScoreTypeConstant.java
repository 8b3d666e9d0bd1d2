package com.zalravan.oa.show.constant;

/**
 * 犬展评分类型常量
 * <p>
 * 类型 null=总评分 3=成犬评分 20=本土犬种
 */
public class ShowRankingScoreTypeConstant {

    /**
     * 成犬评分
     */
    public static final String ADULT = "3";
    /**
     * 本土犬种
     */
    public static final String NATIVE_BREED = "20";

    /**
     * 纯正种狗 按照犬种 || 竞争赛成犬评分
     */
    public static final String OHC = "ohc";

    /**
     * 早期评鉴  按照犬种
     */
    public static final String DQZ = "dqz";

    /**
     * 群组展评分
     */
    public static final String GROUP = "group";
}
