package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.SaFinanceSubjectMappingItem;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 付款方式账户Map在业务类型对应费目生效的关联表
 */
@MyBatisDao
public interface SaFinanceSubjectMappingItemDao extends CrudDao<SaFinanceSubjectMappingItem> {

}
