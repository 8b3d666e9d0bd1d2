/*
 * MyBatis mapper for ID-card verification records, with one extra lookup that takes an ID number
 * and a real name.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.IDCard;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 身份证验证DAO接口
 */
@MyBatisDao
public interface IDCardDao extends CrudDao<IDCard> {

    /**
     * Returns a boxed Integer, so the result can be null instead of zero.
     */
    Integer getIDCardByData(@Param("idCard") String idCard, @Param("realName")String realName);
}
