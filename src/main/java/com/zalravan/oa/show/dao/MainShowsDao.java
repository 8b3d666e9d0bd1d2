/*
 * MyBatis mapper for main show records. Most queries come as paged list and count pairs (unclosed,
 * appraisal, closed and unended shows), where each count takes the list's filters minus pageNo and
 * pageSize so a page and its total come from the same conditions. The rest fetch shows by code
 * prefix or latest end, and update register flags and statuses in bulk.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.MainShows;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 正式犬展表Dao
 *
 */
@MyBatisDao
public interface MainShowsDao extends CrudDao<MainShows> {

    /**
     * 获取所有犬展主表
     *
     * @return 犬展集合
     */
    List<MainShows> findAllMainShows();

    /**
     * 获取未结束的主赛事面板
     **/
    List<MainShows> findUnCloseMainShows(@Param("showLocation") String showLocation,
                                         @Param("mainShowName") String mainShowName,
                                         @Param("closingTime") Date closingTime,
                                         @Param("pageNo") Integer pageNo,
                                         @Param("pageSize") Integer pageSize);

    /**
     * Must get the same showLocation, mainShowName and closingTime as the matching
     * findUnCloseMainShows call, or the total will not agree with the listed rows.
     */
    long countUnCloseMainShows(@Param("showLocation") String showLocation,
                               @Param("mainShowName") String mainShowName,
                               @Param("closingTime") Date closingTime);

    List<MainShows> findDogAppraisalMainShows(@Param("showLocation") String showLocation, @Param("mainShowName") String mainShowName, @Param("SHOW_APPRAISAL_BEFORE_DAY") Integer showAppraisalBeforeDay, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);

    long countDogAppraisalMainShows(@Param("showLocation") String showLocation, @Param("mainShowName") String mainShowName, @Param("SHOW_APPRAISAL_BEFORE_DAY") Integer showAppraisalBeforeDay);

    List<MainShows> findCloseMainShows(@Param("year") String year, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);

    long countCloseMainShows(@Param("year") String year);


    List<MainShows> getMainShows();

    /**
     * Takes no argument, so the rows it changes are chosen entirely by the mapper SQL; returns the
     * updated row count.
     */
    int updateRegisterFlag();

    MainShows getByShowCodePrefix(@Param("showCodePrefix") String showCodePrefix);

    /**
     * 获取最新的结束赛事
     *
     * @return 赛事集合
     */
    List<MainShows> getLatestEnd();

    List<MainShows> findUnEndMainShows(@Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);

    long countUnEndMainShows();

    void deleteImage(MainShows mainShows);

    /**
     * 获取所有已结束赛事
     *
     * @return 赛事集合
     */
    List<MainShows> findAllEndShow();

    /**
     * 批量更新赛事状态
     *
     * @param mainShowsList 赛事集合
     * @return 更新影响行数
     */
    int updateShowStatus(List<MainShows> mainShowsList);

    /**
     * Returns one row as a raw Map of column name to value for the given location, or null when
     * MyBatis finds no row.
     */
    Map getCkuImage(@Param("showLocation") String showLocation);
}
