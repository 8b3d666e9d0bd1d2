/*
 * MyBatis mapper for show applications. Lookups combine show code, main show id, pedigree
 * certificate, running number and member code; count methods return how many applications match a
 * show and dog; bulk methods expire applications by main show id or refund them by an id list.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowApply;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 犬展申请Dao
 *
 */
@MyBatisDao
public interface ShowApplyDao extends CrudDao<ShowApply> {

    /**
     * Takes the whole ShowApply as its parameter object, so any of its fields can serve as a
     * filter in the SQL.
     */
    int listCount(ShowApply showApply);

    List<ShowApply> findUnpayShowApplyByPedigreeCertified(ShowApply showApply);

    void updateRefundAbsenceFlag(ShowApply showApply);

    List<ShowApply> exportShowApply(String showCode);

    List<ShowApply> findByPedigreeCertifiedAndShowCode(ShowApply showApply);

    /**
     * Returns a single row keyed by column name rather than a list.
     */
    Map<String, Integer> countByShowCode(@Param("showCode") String showCode);

    int countByShowCodeAndPedigreeCertified(@Param("showCode") String showCode, @Param("pedigreeCertified") String pedigreeCertified);

    void expireByMainShowId(@Param("mainShowId") String mainShowId);

    int countByMemberCodeCurrentYear(@Param("memberCode") String memberCode);

    /**
     * pedigreeCertified narrows the count to one dog within the main show.
     */
    long countByMainShowId(@Param("mainShowId") String mainShowId, @Param("pedigreeCertified") String pedigreeCertified);

    /**
     * The statement sees the update values as vo and the target ids as ids; the ids list decides
     * which applications change.
     */
    void refundShowApply(@Param("vo") ShowApply vo, @Param("ids") List<String> ids);

    ShowApply getByShowCodeAndPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified, @Param("showCode") String showCode);

    ShowApply getByRunningNumber(@Param("runningNumber") String runningNumber);

    ShowApply getByShowMainIdAndPedigreeCertified(@Param("showMainId") String showMainId, @Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 根据主赛事ID和赛事编号获取数量
     *
     * @param showMainId 主赛事ID
     * @param showCode   赛事编号
     * @return 数量
     */
    int countByShowMainIdAndShowCode(@Param("showMainId") String showMainId, @Param("showCode") String showCode);

    /**
     * 根据犬展编码获取申请犬展表单
     *
     * @param showCode 犬展编码
     * @return 申请犬展表单集合
     */
    List<ShowApply> getListByShowCode(String showCode);


    /**
     * 根据犬主会员编号获取未付款的犬展表单
     *
     * @param dogOwnerMemberCode 会员编号
     * @return 申请犬展表单集合
     */
    List<ShowApply> findUnpaidListByDogOwnerMemberCode(@Param("dogOwnerMemberCode") String dogOwnerMemberCode);

    /**
     * 根据赛事编号和血统证书编号查询信息
     *
     * @param showCode          赛事编号
     * @param pedigreeCertified 血统证书编号
     * @return 申请犬展表单
     */
    ShowApply findByQusInfo(@Param("showCode") String showCode, @Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 本年度赛事参与数量
     *
     * @param pedigreeCertified 血统证书编号
     * @return 数量
     */
    int finishShowApplyCount(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     ** 获取赛事编号的时间最小值
     *
     * @param showCodes 赛事编号
     * @return 最小时间
     */
    Date getMinDateByShowCodes(@Param("showCodes") List<String> showCodes);
}
