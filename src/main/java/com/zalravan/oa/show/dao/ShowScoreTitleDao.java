package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowScoreTitle;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事积分榜名头表DAO接口
 */
@MyBatisDao
public interface ShowScoreTitleDao extends CrudDao<ShowScoreTitle> {
    /**
     * 根据年度和组得到相应的名头
     * @param year
     * @param ageGroup
     * @return
     */
    ShowScoreTitle getByYearAndGroup(@Param(value = "year") String year, @Param(value = "ageGroup") String ageGroup);

    /**
     * 根据年份得到所有的名头
     * @param year
     * @return
     */
    List<ShowScoreTitle> getByYear(@Param(value = "year") String year);
}
