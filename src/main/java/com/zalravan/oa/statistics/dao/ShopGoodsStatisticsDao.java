/*
 * Declares the shop goods sales queries, covering goods sold and goods returned.
 */
package com.zalravan.oa.statistics.dao;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 商品销售Dao
 */
@MyBatisDao
public interface ShopGoodsStatisticsDao {

    /**
     * countReBack takes the same three filters, so sold and returned figures can be queried for
     * one date range and name.
     */
    List<Map> countByDate(@Param("startDate") String startDate,@Param("endDate") String endDate,@Param("name") String name);

    /**
     * 退货商品销量
     */
    List<Map> countReBack(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("name") String name);
}
