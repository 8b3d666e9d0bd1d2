/*
 * MyBatis mapper for order project rows, adding a void status change and a list lookup, both
 * taking the entity, to the inherited CRUD.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentOrderProject;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

@MyBatisDao
public interface PaymentOrderProjectDao extends CrudDao<PaymentOrderProject> {
    void changeStatus(PaymentOrderProject paymentOrderProject);
    List<PaymentOrderProject> findListById(PaymentOrderProject paymentOrderProject);
}
