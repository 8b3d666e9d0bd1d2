package com.zalravan.oa.sync.dao;

import com.zalravan.oa.sync.entity.ActivitySyncLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 活动期刊同步日志DAO接口
 */
@MyBatisDao
public interface ActivitySyncLogDao extends CrudDao<ActivitySyncLog> {

}
