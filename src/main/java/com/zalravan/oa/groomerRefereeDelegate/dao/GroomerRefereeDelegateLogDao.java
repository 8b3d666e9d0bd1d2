/*
 * MyBatis DAO for referee delegation log records, inheriting the CRUD operations and adding one
 * count query.
 */
package com.zalravan.oa.groomerRefereeDelegate.dao;

import com.zalravan.oa.groomerRefereeDelegate.entity.GroomerRefereeDelegateLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 *
 * 裁判委派日志DAO接口
 * 
 */
@MyBatisDao
public interface GroomerRefereeDelegateLogDao extends CrudDao<GroomerRefereeDelegateLog> {

  /**
   * Returns the number of log records matching the given main show id.
   */
  int getCountByMainShowId(String mainShowId);

}
