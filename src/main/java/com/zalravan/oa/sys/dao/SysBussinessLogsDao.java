package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.SysBussinessLogs;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 业务日志DAO接口
 */
@MyBatisDao
public interface SysBussinessLogsDao extends CrudDao<SysBussinessLogs> {

}
