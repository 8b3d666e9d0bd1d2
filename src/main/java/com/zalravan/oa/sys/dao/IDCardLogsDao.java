package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.IDCardLogs;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 身份证验证会员日志DAO接口
 */
@MyBatisDao
public interface IDCardLogsDao extends CrudDao<IDCardLogs> {

}
