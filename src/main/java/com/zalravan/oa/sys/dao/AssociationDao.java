/*
 * MyBatis mapper for Association records, adding a single-row lookup by code to the inherited CRUD
 * statements.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.Association;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 联合体DAO接口
 */
@MyBatisDao
public interface AssociationDao extends CrudDao<Association> {

    /**
     * Declared to return one Association, so MyBatis gives null when no row matches and throws if
     * the query yields more than one row.
     */
    Association getByCode(@Param("code") String code);
}
