/*
 * MyBatis mapper for statistics lookups that return raw rows instead of entities, mostly in paired
 * cab and cku forms; each row map is keyed by the columns the mapped SQL selects.
 */
package com.zalravan.oa.finance.cab.dao;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface CABFinanceStatisticsDao {

    /**
     * Dates arrive as strings, so their format is whatever the mapped statement expects.
     */
    List<Map> totalCharge(@Param("startDate")String startDate ,@Param("endDate") String endDate);

    List<Map> charge(@Param("startDate") String startDate , @Param("endDate") String endDate);

    List<Map> officeCAB();

    List<Map> officeCKU();

    List<Map> relationShip();

    /**
     * Single-row return: MyBatis gives null when nothing matches and throws when several rows do.
     */
    HashMap<String,String> relationShipById(@Param("id") String id);

    HashMap<String,String> relationShipGetById(@Param("id") String id);

    String ckuChargeItemPriceById(@Param("id")String id);

    String cabChargeItemPriceById(@Param("id")String id);

    List<Map> ckuChargeItem();

    List<Map> cabChargeItem();

    List<Map> ckuChargeItemPriceGetById(@Param("id")String id);

    List<Map> cabChargeItemPriceGetById(@Param("id")String id);

    List<Map> ckuChargeItemPriceGetByIdList(@Param("ids")List<String> ids);

    List<Map> cabChargeItemPriceGetByIdList(@Param("ids")List<String> ids);

    List<Map> officeCSV_CAB();

    List<Map> officeCSV();
}
