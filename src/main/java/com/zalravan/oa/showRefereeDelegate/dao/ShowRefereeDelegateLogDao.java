/*
 * MyBatis mapper for referee delegate log records that adds, to the inherited CRUD operations, a
 * count of logs for one main show id.
 */
package com.zalravan.oa.showRefereeDelegate.dao;

import com.zalravan.oa.showRefereeDelegate.entity.ShowRefereeDelegateLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface ShowRefereeDelegateLogDao extends CrudDao<ShowRefereeDelegateLog> {
    int getCountByMainShowId(String mainShowId);
}
