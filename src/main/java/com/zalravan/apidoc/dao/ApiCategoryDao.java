package com.zalravan.apidoc.dao;

import com.zalravan.apidoc.entity.ApiCategory;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 分类DAO接口
 *
 */
@MyBatisDao
public interface ApiCategoryDao extends CrudDao<ApiCategory> {
	
}
