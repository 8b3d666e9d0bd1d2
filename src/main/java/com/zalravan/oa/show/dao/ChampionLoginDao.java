/*
 * MyBatis mapper for champion title login records, extending CrudDao for the base create, read,
 * update and delete statements. Most queries filter by a dog's pedigree certificate number and
 * return award tallies (CC, JCC, RCC, BOB, BIG, BIS, CACIB, GCC) or the login types already
 * recorded for that dog. Paged list queries return the REST model CkuChampionLogin, and each has a
 * count query taking the same filters without paging so callers can compute totals.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.show.entity.ChampionLogin;
import com.zalravan.oa.show.entity.ShowResults;
import com.zalravan.restful.v1.show.model.CkuChampionLogin;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Param;

/**
 * 头衔登录Dao
 *
 */
@MyBatisDao
public interface ChampionLoginDao extends CrudDao<ChampionLogin> {

    /**
     * The SQL refers to the argument as pedigreeCertified; a list comes back, so one certificate
     * can yield zero or more records.
     */
    List<ChampionLogin> getByPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified);

    int listCount(ChampionLogin championLogin);

    Dog getDogMessage(String pedigreeCertified);

    int getCCMessage(String pedigreeCertified);

    int getJCCMessage(String pedigreeCertified);

    void resetPrintState(ChampionLogin championLogin);

    List<ChampionLogin> validateLoginType(@Param("pedigreeCertified") String pedigreeCertified);

    List<ChampionLogin> validateLogin(@Param("loginType") String loginType, @Param("pedigreeCertified") String pedigreeCertified);

    void print(ChampionLogin championLogin);

    /**
     * pageNo and pageSize are handed to the SQL as plain values; getChampionLoginCount takes the
     * same three filters, so list and total stay in step only if callers pass identical values.
     */
    List<CkuChampionLogin> getChampionLogin(@Param("loginType") String loginType, @Param("pedigreeCertifiedCode") String pedigreeCertifiedCode,
                                            @Param("reviewState") String reviewState, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);

    Long getChampionLoginCount(@Param("loginType") String loginType, @Param("pedigreeCertifiedCode") String pedigreeCertifiedCode, @Param("reviewState") String reviewState);

    /**
     * Pages by annual rather than by certificate; championLoginCount takes the same loginType and
     * annual to give the matching total.
     */
    List<CkuChampionLogin> championLogin(@Param("loginType") String loginType, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize, @Param("annual") String annual);

    Long championLoginCount(@Param("loginType") String loginType, @Param("annual") String annual);

    /**
     * 根据登录证书编号获取登录类型
     */
    String championLoginType(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * CC数量总和
     */
    int countCC(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 获取犬只赛事成绩
     */
    List<ShowResults> countResult(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * RCC狗统计	,不包括没有CC的
     */
    int countRCC(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * JCC狗统计
     */
    int countJCC(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * RJCC狗统计	,不包括没有JCC的
     */
    int countRJCC(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 查询{BOB , BOJ , BOS , BOW , JBOS}NumberOfTitle
     */
    int countBOB_BOS_BOW_BOJ_JBOS(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 查询{BOB , BOS , BOW}NumberOfTitle
     */
    int countBOB_BOS_BOW(@Param("pedigreeCertified") String pedigreeCertified);

    int countBOB(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 得到一项BIG
     * 查询BIG NumberOfTitle + 2 * P_BIG NumberOfTitle
     */
    int countBIG(@Param("pedigreeCertified") String pedigreeCertified);

    int countBIGOne(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 得到BIS
     * 查询BIS NumberOfTitle + 2* P_BIS NumberOfTitle
     */
    int countBIS(@Param("pedigreeCertified") String pedigreeCertified);

    int countCACIB(@Param("pedigreeCertified") String pedigreeCertified);

    int countByPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified);

    List<String> getLoginTypeByPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified);

    @MapKey("loginType")
    HashMap<String, Map<String, Object>> getChildLoginTypeCountMapByFdogPedigreeCertified(@Param("fdogPedigreeCertified") String fdogPedigreeCertified);

    /**
     * The statement sees the update values as vo and the target ids as ids; the ids set decides
     * which records change.
     */
    void refundShowChampionLogin(@Param("vo") ChampionLogin vo, @Param("ids") Set<String> ids);

    int countGCC(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 获取群组CAC或GCC的数量
     */
    int countGCCGroup(@Param("pedigreeCertified") String pedigreeCertified);
}
