package com.zalravan.apidoc.dao;

import com.zalravan.apidoc.entity.ApiParams;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 接口参数DAO接口
 *
 */
@MyBatisDao
public interface ApiParamsDao extends CrudDao<ApiParams> {
	
}
