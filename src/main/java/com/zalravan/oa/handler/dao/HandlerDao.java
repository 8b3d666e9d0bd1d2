/*
 * Mapper for Handler records, relying only on the generic CRUD operations inherited from CrudDao.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.Handler;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface HandlerDao extends CrudDao<Handler> {

}
