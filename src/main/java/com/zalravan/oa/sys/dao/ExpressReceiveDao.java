package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.ExpressReceive;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 收件箱DAO接口
 */
@MyBatisDao
public interface ExpressReceiveDao extends CrudDao<ExpressReceive> {

}
