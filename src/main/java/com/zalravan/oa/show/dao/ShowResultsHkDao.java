/*
 * Read-only MyBatis queries over ShowResultsHk, keyed by show code, year or certificate. They
 * return counts, lists grouped or ranked by year, the latest record, or a bare show code string.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowResultsHk;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事结果DAO接口
 */
@MyBatisDao
public interface ShowResultsHkDao extends CrudDao<ShowResultsHk> {
    /**
     * Has the same signature as the ShowResultsDdzDao count: rows for one show and one dog.
     */
    int countByShowCodeAndPedigreeCertified(@Param(value = "showCode")String showCode, @Param(value = "pedigreeCertified")String pedigreeCertified);

    /**
     * 比赛结果 按 参赛年度 分组
     *
     * @param yearLike
     * @return
     */
    List<ShowResultsHk> findAllYear(@Param(value = "yearLike") String yearLike);

    /**
     * 比赛年份的比赛总数据
     * @param year
     * @return
     */
    int countShowResultByYear(@Param(value = "year") String year);

    /**
     * 根据年份得到排名
     * @param year
     * @return
     */
    List<ShowResultsHk> rankingByYear(@Param(value = "year")String year);

    /**
     * 得到最新一场比赛
     *
     * @return
     */
    ShowResultsHk getNewOne(@Param(value = "pedigreeCertified")String pedigreeCertified);

    /**
     * 得到该年份最新的赛事代码
     * @return
     */
    String getNewShowCode(@Param(value = "year")String year);
}
