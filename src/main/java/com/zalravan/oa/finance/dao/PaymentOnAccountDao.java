/*
 * MyBatis mapper for customer account rows: CRUD plus a count-returning change and an unfiltered
 * total returned as a String.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentOnAccount;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 客户账户管理
 */
@MyBatisDao
public interface PaymentOnAccountDao extends CrudDao<PaymentOnAccount> {
    int changeAccount(PaymentOnAccount paymentOnAccount);

    String findTotalMoney();
}
