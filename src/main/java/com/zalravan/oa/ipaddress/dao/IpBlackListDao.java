package com.zalravan.oa.ipaddress.dao;

import com.zalravan.oa.ipaddress.entity.IpBlackList;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * ip黑名单DAO接口
 */
@MyBatisDao
public interface IpBlackListDao extends CrudDao<IpBlackList> {
}
