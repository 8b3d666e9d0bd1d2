package com.zalravan.oa.goods.dao;

import com.zalravan.oa.goods.entity.SysBusinessCate;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 业务服务分类Dao
 */
@MyBatisDao
public interface SysBusinessCateDao extends CrudDao<SysBusinessCate> {

}
