/*
 * Detail queries for one order. orderHead and orderBody return the order's header and body rows.
 * Each remaining method returns the Map rows of one category, such as kennel changes, dog records,
 * chips or shows, for a given order code. others additionally takes a charge item id.
 */
package com.zalravan.oa.finance.dao.statistics;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 各个类别的详细统计DAO接口
 */
@MyBatisDao
public interface OrderDetailsDao {

    /**
     * Takes both an order id and an order code, and returns one Map.
     */
    Map orderHead(@Param("orderID") String orderID, @Param("orderCode") String orderCode);
    /**
     * Returns the body rows for the order code as a list.
     */
    List<Map> orderBody(@Param("orderCode") String orderCode);

    List<Map> kennelRename(@Param("orderCode") String orderCode);
    List<Map> kennelOwnerChange(@Param("orderCode") String orderCode);

    List<Map> dogNew(@Param("orderCode") String orderCode);
    List<Map> dogOverseasPedigreeChange(@Param("orderCode") String orderCode);
    List<Map> dogPedigreeExport(@Param("orderCode") String orderCode);
    List<Map> dogAppraisal(@Param("orderCode") String orderCode);
    List<Map> dogDNAArchive(@Param("orderCode") String orderCode);
    List<Map> dogOwnerChange(@Param("orderCode") String orderCode);
    List<Map> dogPedigreeRedo(@Param("orderCode") String orderCode);
    List<Map> dogChip(@Param("orderCode") String orderCode);
    List<Map> dogChipChange(@Param("orderCode") String orderCode);

    List<Map> showApply(@Param("orderCode") String orderCode);
    List<Map> dogNewBornAndBirth(@Param("orderCode") String orderCode);
    List<Map> showChampion(@Param("orderCode") String orderCode);

    /**
     * The only category query that also takes a chargeItemID alongside the order code.
     */
    List<Map> others(@Param("orderCode") String orderCode, @Param("chargeItemID") String chargeItemID);

}
