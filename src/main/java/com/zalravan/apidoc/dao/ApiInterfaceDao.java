package com.zalravan.apidoc.dao;

import com.zalravan.apidoc.entity.ApiInterface;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 接口数据DAO接口
 *
 */
@MyBatisDao
public interface ApiInterfaceDao extends CrudDao<ApiInterface> {
	
}
