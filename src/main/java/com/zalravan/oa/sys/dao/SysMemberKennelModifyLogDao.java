package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.SysMemberKennelModifyLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 会员犬舍变更日志记录DAO接口
 */
@MyBatisDao
public interface SysMemberKennelModifyLogDao extends CrudDao<SysMemberKennelModifyLog> {

}
