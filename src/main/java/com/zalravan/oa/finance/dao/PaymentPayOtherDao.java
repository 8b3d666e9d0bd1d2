package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentPayOther;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 非CKU支付记录DAO接口
 */
@MyBatisDao
public interface PaymentPayOtherDao extends CrudDao<PaymentPayOther> {

}
