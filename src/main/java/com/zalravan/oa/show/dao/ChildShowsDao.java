/*
 * MyBatis mapper for child show records, adding lookups by show code and main show id plus
 * serial-number reads and updates on top of CrudDao.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ChildShows;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬展表Dao
 *
 */
@MyBatisDao
public interface ChildShowsDao extends CrudDao<ChildShows> {


    List<String> findShowCodeList(String showCode);

    ChildShows getByShowCode(String showCode);

    List<String> getShowsNameOfBreed(String dogBreed);

    /**
     * Returns a list, so one main show id can match several child shows.
     */
    List<ChildShows> getByMainShowId(@Param("mainShowId") String mainShowId);

    ChildShows getByShowCodeAndId(ChildShows childShows);

    /**
     * 获取最大流水号
     *
     * @return 最大流水号
     */
    Integer getMaxSerialNumber();

    /**
     * Returns the number of rows the update touched.
     */
    int setSerialNumber(@Param("maxSerialNumber") Integer maxSerialNumber);

    /**
     * 更新比赛优胜状态
     *
     * @param childShows 比赛
     */
    Integer updateWinnerState(ChildShows childShows);

    /**
     * 获取五十一赛事列表
     */
    List<ChildShows> find51List();
}
