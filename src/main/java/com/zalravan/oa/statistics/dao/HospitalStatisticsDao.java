/*
 * Declares the pet hospital statistics query.
 */
package com.zalravan.oa.statistics.dao;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 宠物医院Dao
 */
@MyBatisDao
public interface HospitalStatisticsDao {

    /**
     * Uses the same five filters in the same order as ClubStatisticsDao.countByDate.
     */
    List<Map> countByDate(@Param("startDate") String startDate,@Param("endDate") String endDate,@Param("name") String name,@Param("state") String state,@Param("area") String area);

}
