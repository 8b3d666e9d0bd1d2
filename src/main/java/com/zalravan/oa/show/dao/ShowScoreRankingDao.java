package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowScoreRanking;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事积分排名DAO接口
 */
@MyBatisDao
public interface ShowScoreRankingDao extends CrudDao<ShowScoreRanking> {

    /**
     * Takes no arguments, unlike delLogical and delPhysicalByYearAndMonth, which are scoped by
     * year, month and score type. Nothing passed here limits what it affects to one period or one
     * score type.
     */
    int truncate();

    /**
     * 逻辑删除
     */
    int delLogical(@Param("year")String year,@Param("month")String month,@Param("scoreType")String scoreType);

    /**
     * 获取排名
     * @param showScoreRanking
     * @return
     */
    ShowScoreRanking getOne(ShowScoreRanking showScoreRanking);

    /**
     * 按年份和月份计算排名升降趋势并保存
     * @param year
     * @param month
     * @param scoreType 积分类型
     * @return
     */
    int saveTrendByYearAndMonth(@Param(value = "year") String year, @Param(value = "month") String month, @Param(value = "scoreType") String scoreType);


    /**
     * 按年份、月份、版本和积分类型物理删除
     * @param year
     * @param month
     * @param version
     * @param scoreType
     * @return
     */
    int delPhysicalByYearAndMonth(@Param(value = "year") String year, @Param(value = "month") String month, @Param(value = "version") String version, @Param(value = "scoreType") String scoreType);

    /**
     * 得到该年份生成出错的数据
     * @return
     */
    List<ShowScoreRanking> findErrorGenerationList(@Param(value = "year") String year);

    /**
     * 更新逻辑删除
     * @param showScoreRanking
     * @return
     */
    int updateForDel(ShowScoreRanking showScoreRanking);

    /**
     * 得到年度最大月
     * @param year
     * @return
     */
    String findMaxMonth(@Param(value = "year")String year,@Param(value = "scoreType") String scoreType);

    /**
     * 得到月份
     * @param year
     * @param scoreType
     * @return
     */
    List<String> getMonths(@Param(value = "year")String year, @Param(value = "scoreType")String scoreType);
}
