/*
 * MyBatis mapper for payment log rows: CRUD plus void updates of pay state and type, and a list of
 * logs for one order id.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentPayLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

@MyBatisDao
public interface PaymentPayLogDao extends CrudDao<PaymentPayLog> {
    void updatePayState(PaymentPayLog paymentPayLog);

    List<PaymentPayLog> getByOrderId(String id);

    void updatePayType(PaymentPayLog paymentPayLog);
}
