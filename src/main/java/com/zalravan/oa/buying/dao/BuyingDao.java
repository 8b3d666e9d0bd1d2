package com.zalravan.oa.buying.dao;

import com.zalravan.oa.buying.entity.Buying;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 商品表DAOInterface
 */
@MyBatisDao
public interface BuyingDao extends CrudDao<Buying> {

}
