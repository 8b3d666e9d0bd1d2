/*
 * MyBatis mapper for per-organisation breed registration limits. It returns the allowed breed ids
 * or Chinese names for an org and checks a single org and breed pair.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.OrgDogTypeLimit;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 会员注册类型限制DAO接口
 */
@MyBatisDao
public interface OrgDogTypeLimitDao extends CrudDao<OrgDogTypeLimit> {

    List<String> findTypeByOrgId(@Param("orgId") String orgId);//查询机构允许注册的犬种

    /**
     * The boxed Integer return can be null when the query yields no value, so callers should not
     * unbox it blindly.
     */
    Integer checkSingleOrgDogType(@Param("orgId") String orgId, @Param("dogTypeId") String dogTypeId);//判断单个机构单个犬种是否有权注册

    List<String> findTypeCnByOrgId(@Param("orgId") String orgId);//查询机构允许注册的犬种中文名称
}
