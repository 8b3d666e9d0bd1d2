/*
 * MyBatis mapper for show report scores: one score by show code and order, plus a count and a
 * delete scoped to a main show id.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowReportScore;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事报告分数Dao
 *
 */
@MyBatisDao
public interface ShowReportScoreDao extends CrudDao<ShowReportScore> {

    ShowReportScore findScore(@Param("showCode") String showCode, @Param("order") String order);

    int findCountByMainShowId(@Param("mainShowId") String mainShowId);

    /**
     * Returns the number of deleted rows, so zero means nothing matched that main show id.
     */
    int deleteByMainShowId(@Param("mainShowId") String mainShowId);

}
