/*
 * Declares MyBatis ranking queries over ShowScore, layered on CrudDao. Every query declared here
 * except getRankByPedigreeCertified takes a year string. Other filters vary by method: score type,
 * pedigree certificate, age group, format code, month, and a pageSize that limits how many dogs
 * come back. Most methods return ShowScore lists, while getRankByPedigreeCertified returns a
 * single rank string. The pedigreeCertifiedList parameters restrict results to a chosen set of
 * certificates; getScoreRank123 and getScoreRank20 type the list as raw List, while getScoreRank3
 * and getScoreRankGroup use List<String>. Each @Param value must match the name in the mapped
 * statement, so renaming either side breaks binding.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowScore;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事积分表DAO接口
 */
@MyBatisDao
public interface ShowScoreDao extends CrudDao<ShowScore> {
    /**
     * 得到积分排名
     * @param year 年份
     * @param scoreType 积分类型
     * @param pedigreeCertified 血统证书号
     * @param pageSize 取多少只犬
     * @param ageGroup 年龄组
     * @param pedigreeCertifiedList 包含的血统证书号
     * @return
     */
    List<ShowScore> getScoreRank123(@Param(value = "year") String year,
                                    @Param(value = "scoreType") String scoreType,
                                    @Param(value = "pedigreeCertified") String pedigreeCertified,
                                    @Param(value = "pageSize") Integer pageSize,
                                    @Param(value = "ageGroup") String ageGroup,
                                    @Param(value = "pedigreeCertifiedList") List pedigreeCertifiedList);

    /**
     * 得到积分排名
     */
    List<ShowScore> getScoreRank20(@Param(value = "year") String year,
                                   @Param(value = "scoreType") String scoreType,
                                   @Param(value = "pedigreeCertified") String pedigreeCertified,
                                   @Param(value = "pageSize") Integer pageSize,
                                   @Param(value = "pedigreeCertifiedList") List pedigreeCertifiedList);

    /**
     * Takes the same five parameters as getScoreRank4 and getScoreRank678. Unlike getScoreRank123
     * and getScoreRank20, it has no certificate list, so callers cannot narrow it to a set of dogs
     * through this signature.
     */
    List<ShowScore> getScoreRank30(@Param(value = "year")String year,
                                   @Param(value = "scoreType") String scoreType,
                                   @Param(value = "pedigreeCertified") String pedigreeCertified,
                                   @Param(value = "pageSize")Integer pageSize,
                                   @Param(value = "ageGroup")String ageGroup);

    /**
     * ageGroup 年龄组
     * */
    List<ShowScore> getScoreRank4(@Param(value = "year")String year,
                                  @Param(value = "scoreType") String scoreType,
                                  @Param(value = "pedigreeCertified") String pedigreeCertified,
                                  @Param(value = "pageSize")Integer pageSize,
                                  @Param(value = "ageGroup")String ageGroup);

    /**
     * ageGroup 年龄组
     * */
    List<ShowScore> getScoreRank678(@Param(value = "year") String year,
                                    @Param(value = "scoreType") String scoreType,
                                    @Param(value = "pedigreeCertified") String pedigreeCertified,
                                    @Param(value = "pageSize") Integer pageSize,
                                    @Param(value = "ageGroup")String ageGroup);

    /**
     * 查询BOV的排名以及积分
     * @param year 年份 : String
     * @param ageGroup 年龄组 : String
     * @param pedigreeCertified 血统证书号 : String
     * @param formatCode 比赛格式 : Integer
     * @return
     */
    List<ShowScore> getScoreRankBov(@Param(value="year")String year,@Param(value="ageGroup")String ageGroup,@Param(value="pedigreeCertified")String pedigreeCertified,@Param(value = "formatCode")Integer formatCode);

    /**
     * 获取犬排名
     */
    String getRankByPedigreeCertified(@Param("pedigreeCertified")String pedigreeCertified);

    /**
     * 最佳对子排名
     * @param year
     * @return
     */
    List<ShowScore> getScoreRankDZQ(@Param(value = "year")String year);

    /**
     * 获取排名
     * @param year
     * @param pedigreeCertifiedList 包含的血统证书号
     * @return
     */
    List<ShowScore> getScoreRank3(@Param(value = "year") String year, @Param(value = "pedigreeCertifiedList") List<String> pedigreeCertifiedList);

    /**
     * 按年份、月份和积分类型获取排名
     */
    List<ShowScore> getScoreRank12(@Param(value = "year")String year,@Param(value = "month")String month,@Param(value = "scoreType")String scoreType);


    /**
     * 按组获取指定血统证书号的排名
     * @param year
     * @param pedigreeCertifiedList 血统证书号
     * @return
     */
    List<ShowScore> getScoreRankGroup(@Param(value = "year") String year,@Param(value = "pedigreeCertifiedList") List<String> pedigreeCertifiedList);
}
