/*
 * MyBatis mapper for order refund rows with batch insert, process updates and lookups by id or
 * order code, each write returning its affected row count.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentOrderRefund;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface PaymentOrderRefundDao extends CrudDao<PaymentOrderRefund> {
    int insertBatch(@Param("dataList") List<PaymentOrderRefund> dataList);

    /**
     * The entity is bound as data and the id list as dataList, so the statement reads fields as
     * data.property.
     */
    int updateProcessByIds(@Param("data") PaymentOrderRefund paymentOrderRefund, @Param("dataList") List<String> businessOrderDetailIds);

    int updateProcess(@Param("data") PaymentOrderRefund paymentOrderRefund);

    List<PaymentOrderRefund> findByIds(@Param("dataList") List<String> businessOrderDetailIds);

    List<PaymentOrderRefund> findByOrderCodes(@Param("dataList") List<String> orderCodes);
}
