/*
 * Adds payment detail queries to the generic CrudDao: a batch insert, statistics by type, period
 * totals, count lookups and an update of stored counts.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.SaPaymentDetail;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 支付流水DAO
 */
@MyBatisDao
public interface SaPaymentDetailDao extends CrudDao<SaPaymentDetail> {

	/**
	 * Inserts the whole list through a single mapper call.
	 */
	void batchInsert(List<SaPaymentDetail> saPaymentDetails);

	List<Map> statisticsByType(@Param("startDate") String startDate, @Param("endDate")String endDate, @Param("type") String type);

	List<Map> statisticsCsvByType(@Param("startDate") String startDate,@Param("endDate")String endDate,@Param("type")String type);

    /**
     * These three queries each return a single value as a String for the date range, so callers
     * must parse it.
     */
    String currentConfired(@Param("startDate") String startDate, @Param("endDate")String endDate);

	String currentUnconfired(@Param("startDate") String startDate, @Param("endDate")String endDate);

	String currentShare(@Param("startDate") String startDate, @Param("endDate")String endDate);

	List<SaPaymentDetail> findCsvList(SaPaymentDetail saPaymentDetail);

	/**
	 * Returns a raw HashMap of counts for one charge item and source.
	 */
	HashMap findByChargeItemCount(@Param("chargeItemId") String chargeItemId, @Param("sourceCharge") String sourceCharge);
	HashMap findCountByRunningNumber(@Param("runningNumber") String runningNumber);

	/**
	 * All six counts and totals are passed as strings; the int result is the number of rows the
	 * update changed.
	 */
	int updateCount(@Param("id") String id,@Param("orderCon") String orderCon,@Param("orderTotal") String orderTotal,@Param("recordCon") String recordCon,@Param("recordTotal") String recordTotal,@Param("saCon") String saCon,@Param("saTotal") String saTotal);

	/**
	 * Takes only an end bound, unlike the range queries above.
	 */
	List<Map<String, Object>> findInstallmentBalance(@Param("end") String end);

}
