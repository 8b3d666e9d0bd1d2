/*
 * MyBatis DAO for payment records. Beyond the inherited CRUD operations, it looks records up by
 * running number, charge item and date range, and it marks business tables paid. It also logically
 * deletes and restores adjusted entries. Most arguments are bound with @Param, so the mapped
 * statements read them by those exact names; renaming a @Param value breaks its statement.
 * changePaymentState and updateBusinessPaid take a statement string or a table name as plain
 * strings.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 支付记录DAO接口
 */
@MyBatisDao
public interface PaymentRecordDao extends CrudDao<PaymentRecord> {

	//支付状态更新
	public int changePaymentState(@Param("sql")String sql);

	//业务表置为已缴费：按窝编号（breedCode）或业务id
	public int updateBusinessPaid(@Param("tableName") String tableName, @Param("breedCode") String breedCode,
			@Param("ids") List<String> ids, @Param("orderCode") String orderCode, @Param("paymentTime") Date paymentTime);
	
	//生成记录
	public int newRecord(PaymentRecord paymentRecord);

	//根据商户订单流水号查询
	public PaymentRecord getByRunningNumber(@Param("runningNumber")String runningNumber);
	
	//查询
	public List<PaymentRecord> getByRunningNumberAndItemId(@Param("runningNumber")String runningNumber,
														   @Param("itemId")String itemId);
	
	//通过费目id查询收费信息
	public List<PaymentRecord> findRecordByChargeItem(@Param("chargeItemId")String chargeItemId,@Param("startDate")String startDate,@Param("endDate")String endDate);
	
	/**
	 * 通过费目id查询收费信息总数
	 */
	public HashMap findRecordByChargeItemCount(@Param("chargeItemId")String chargeItemId,@Param("startDate")String startDate,@Param("endDate")String endDate);
	
	/**
	 * 查询OA创建的所有缴费记录
	 */
	public List<PaymentRecord> findRecordByOaCharge(@Param("startDate")String startDate,@Param("endDate")String endDate);
	
	/**
	 * 逻辑删除
	 * @param list
	 */
	public Integer deleteAdjustment(List<PaymentOrderDetail> list);
	
	/**
	 * 还原
	 * @param list
	 */
	public Integer restoreAdjustment(List<PaymentOrderDetail> list);
	
	/**
	 * 查询调账的数据
	 * @param paymentOrderDetail
	 */
	public PaymentRecord findAdjustmentData(PaymentRecord paymentOrderDetail);

	
	/**
	 * Inserts the whole list in one call and returns the mapped statement's Integer result.
	 */
	public Integer insertBatch(List<PaymentRecord> list);
	
	/**
	 * Updates one record by its id, separately from the inherited update; the parameter is named
	 * as an order detail but its type is PaymentRecord.
	 */
	public Integer updateById(PaymentRecord paymentOrderDetail);

	/**
	 * Uses the given PaymentRecord as a filter object and lists the records that match its fields.
	 */
	public List<PaymentRecord> findListCost(PaymentRecord paymentRecord);
	
	/**
	 * Returns a single string for the order code bound as orderCode; MyBatis yields null when no
	 * row matches.
	 */
	public String getRealMemberByOrder(@Param("orderCode")String orderCode);

	/**
	 * Fetches one record by the id bound as id, as a separate statement from the inherited get.
	 */
	public PaymentRecord findById(@Param("id") String id);



}
