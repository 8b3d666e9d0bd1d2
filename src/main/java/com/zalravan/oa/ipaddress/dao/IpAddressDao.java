/*
 * MyBatis mapper for login IP restriction records: besides the inherited CRUD calls it finds or
 * updates a record matching the fields set on an IpAddress, and lists the blacklist entries for an
 * IP string.
 */
package com.zalravan.oa.ipaddress.dao;

import com.zalravan.oa.ipaddress.entity.IpAddress;
import com.zalravan.oa.ipaddress.entity.IpBlackList;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 登录ip限制DAO接口
 */
@MyBatisDao
public interface IpAddressDao extends CrudDao<IpAddress>  {
    /**
     * Redeclared here with an int result, which MyBatis fills with the affected row count.
     */
    @Override
    public int insert(IpAddress ipAddress);

    /**
     * 根据参数查询ip
     * */
    IpAddress findByParam(IpAddress ipAddress);

    /**
     * 根据参数更新数据
     * */
    int updateByParam(IpAddress ipAddress);

    /**
     * 查询ip黑名单
     * */
    List<IpBlackList> findIpBlackList(String ipAddress);
}
