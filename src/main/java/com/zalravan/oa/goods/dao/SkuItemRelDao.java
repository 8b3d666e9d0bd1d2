package com.zalravan.oa.goods.dao;

import com.zalravan.oa.goods.entity.SkuItemRel;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 商品收费项关联Dao
 */
@MyBatisDao
public interface SkuItemRelDao extends CrudDao<SkuItemRel> {

}
