/*
 * MyBatis mapper for login-service configuration rows, adding single-row lookups keyed by user
 * type, short name, isAlike flag and member site.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.LoginServer;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 登录服务DAO接口
 */
@MyBatisDao
public interface LoginServerDao extends CrudDao<LoginServer> {

    /**
     * Each of these four lookups returns one LoginServer: no match gives null, and several
     * matching rows make MyBatis throw.
     */
    LoginServer getByUserType(@Param("userType") String userType);

    LoginServer getByShortName(@Param("shortName") String shortName);

    LoginServer getByIsAlikeOnMember(@Param("isAlike") String isAlike);

    LoginServer getByMemberSite(@Param("memberSite") String memberSite);
}
