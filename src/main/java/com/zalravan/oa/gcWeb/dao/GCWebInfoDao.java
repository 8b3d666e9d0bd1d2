package com.zalravan.oa.gcWeb.dao;

import com.zalravan.oa.gcWeb.entity.GCWebInfo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 网站信息表DAO接口
 */
@MyBatisDao
public interface GCWebInfoDao extends CrudDao<GCWebInfo> {

}
