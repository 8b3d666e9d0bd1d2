/*
 * Declares the club statistics queries that MyBatis binds by method name, each filtered by a start
 * and end date passed as strings. Most return lists of raw Maps. Only the certificate queries take
 * a member code, or a list of codes, with an orgType.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.ClubStatisticsInfo;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 俱乐部Dao
 */
@MyBatisDao
public interface ClubStatisticsDao {

    /**
     * countByDate, countByNewDate, countAll and findSingleTypeClubCountByNewDate share the same
     * five filters in the same order, so one set of request values serves all four.
     */
    List<Map> countByDate(@Param("startDate") String startDate,@Param("endDate") String endDate,@Param("name") String name,@Param("state") String state,@Param("area") String area);

    List<Map> countByNewDate(@Param("startDate") String startDate,@Param("endDate") String endDate,@Param("name") String name,@Param("state") String state,@Param("area") String area);

    List<Map> countAll(@Param("startDate") String startDate,@Param("endDate") String endDate,@Param("name") String name,@Param("state") String state,@Param("area") String area);

    /**
     * Unlike the count queries, this query, myIncome and myIncomeSingleType take no state filter.
     */
    List<Map> countClubByNewDate(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("name") String name, @Param("area") String area);

    List<Map> myIncome(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("name") String name, @Param("area") String area);

    /**
     * Filters by memberCode, orgType and tuijiansren instead of by area.
     */
    List<Map> income(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("name") String name, @Param("memberCode") String memberCode, @Param("orgType") String orgType, @Param("tuijiansren") String tuijiansren);

    List<Map> findSingleTypeClubCountByNewDate(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("name") String name, @Param("state") String state, @Param("area") String area);

    List<Map> myIncomeSingleType(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("name") String name, @Param("area") String area);

    //查询发证情况
    Map getCertified(@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("memberCode") String memberCode, @Param("orgType") String orgType);
    /**
     * Batch form of getCertified: a whole list of member codes goes in one call, and each result
     * is a typed ClubStatisticsInfo rather than a single Map.
     */
    List<ClubStatisticsInfo> getCertifiedByMemberCodes(@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("memberCodes") List<String> memberCodes, @Param("orgType") String orgType);
}
