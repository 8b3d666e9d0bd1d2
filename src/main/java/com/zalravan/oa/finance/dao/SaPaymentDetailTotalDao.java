/*
 * MyBatis DAO over payment detail totals. Lookups by running number, record ids, order ids and
 * charge items feed the finance confirmation and revenue recognition updates. The date-ranged
 * queries return view objects for recharge, refund, finished-order and transfer vouchers.
 * financeConfirmTime is overloaded, with one form taking a detail id string and one taking the
 * entity, so the argument type picks the statement.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.SaPaymentDetailTotal;
import com.zalravan.oa.finance.vo.SaPaymentWayAccountVo;
import com.zalravan.oa.finance.vo.SaVoucherFinishedOrderVo;
import com.zalravan.oa.finance.vo.SaVoucherRechargeVo;
import com.zalravan.oa.finance.vo.SaVoucherRefundVo;
import com.zalravan.oa.finance.vo.SaVoucherTransferAccountVo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 支付记录DAO接口
 */
@MyBatisDao
public interface SaPaymentDetailTotalDao extends CrudDao<SaPaymentDetailTotal> {

	/**
	 * Takes no arguments and returns one string rather than a list.
	 */
	String getAllUncompletedIncome();
    
    /**
     * Counts the rows that match the fields set on the given entity.
     */
    int listCount(SaPaymentDetailTotal saPaymentDetailTotal);

	/**
	 * Several rows may share a running number; getOneByRunningNumber below returns a single entity
	 * instead.
	 */
	List<SaPaymentDetailTotal> getByRunningNumber(@Param("runningNumber") String runningNumber);

	/**
	 * Single-result method: MyBatis throws if the statement yields more than one row, and returns
	 * null if it yields none.
	 */
	SaPaymentDetailTotal getOneByRunningNumber(@Param("runningNumber") String runningNumber);

	List<SaPaymentDetailTotal> getResult(@Param("runningNumber") String runningNumber);

	/**
	 * The id list is bound as recordIds for the statement to iterate.
	 */
	List<SaPaymentDetailTotal> listByRecordIds(@Param("recordIds") List<String> recordIds);

	/**
	 * Returns Integer rather than int, so the statement may yield null.
	 */
	Integer countByOrderId(@Param("orderId") String orderId);

	/**
	 * Overload taking only the detail id string; the one below takes the whole entity.
	 */
	int financeConfirmTime(@Param("detailId") String detailId);

	List<SaPaymentWayAccountVo> findAllPaymentWayAccounts();

	List<SaVoucherRechargeVo> findRechargeVoucherData(@Param("startDate") String startDate, @Param("endDate") String endDate);

	List<SaVoucherRefundVo> findRefundOrderVoucherData(@Param("startDate") String startDate, @Param("endDate") String endDate);

	List<SaVoucherFinishedOrderVo> findFinishedOrderVoucherData(@Param("startDate") String startDate, @Param("endDate") String endDate);

	List<SaVoucherTransferAccountVo> findTransferVoucherData(@Param("startDate") String startDate, @Param("endDate") String endDate);

	/**
	 * Entity overload of financeConfirmTime; MyBatis tells the two apart by argument type.
	 */
	int financeConfirmTime(SaPaymentDetailTotal paymentDetailTotal);

	/**
	 * Despite the method name, the list is bound as detailIds.
	 */
	List<SaPaymentDetailTotal> listByOrderIds(@Param("detailIds") List<String> detailIds);

	/**
	 * The charge item ids arrive as an array bound as chargeItemIdArray, while chargeDate and
	 * paymentTime are passed as strings.
	 */
	List<SaPaymentDetailTotal> findByIdSet(@Param("chargeItemIdArray") String[] chargeItemIdArray,
										   @Param("chargeDate") String chargeDate,
										   @Param("paymentTime") String paymentTime);

	// 支付设置收入确认状态
	int updateRevenueRecognition(@Param("id") String id, @Param("date") Date date);

	// 没有收入确认之前的，修改确认状态和确认时间
	int updateReceive(SaPaymentDetailTotal saPaymentDetailTotal);

	/**
	 * Updates payment fields from the given entity.
	 */
	int updatePayment(SaPaymentDetailTotal saPaymentDetailTotal);

	/**
	 * Returns an int count for the entity used as a filter.
	 */
	int financeConfirmNum(SaPaymentDetailTotal saPaymentDetailTotal);

	/**
	 * Looks up one entity using the order id carried on the argument.
	 */
	SaPaymentDetailTotal findEntityByOrderId(SaPaymentDetailTotal one);


	/**
	 * Lists the rows bound to the oldRunningNumber parameter, as a counterpart to
	 * getByRunningNumber.
	 */
	List<SaPaymentDetailTotal> getByOldRunningNumber(@Param("oldRunningNumber") String oldRunningNumber);
}
