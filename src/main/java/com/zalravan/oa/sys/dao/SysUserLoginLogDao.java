package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.SysUserLoginLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 用户登录日志信息DAO接口
 */
@MyBatisDao
public interface SysUserLoginLogDao extends CrudDao<SysUserLoginLog> {

}
