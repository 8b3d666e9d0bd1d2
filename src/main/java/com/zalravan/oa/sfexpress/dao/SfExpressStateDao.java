/*
 * Declares MyBatis data access for express state records: CrudDao supplies the basic CRUD, and
 * this interface adds a list query returning view objects and a waybill update.
 */
package com.zalravan.oa.sfexpress.dao;

import com.zalravan.oa.sfexpress.entity.SfExpressState;
import com.zalravan.oa.sfexpress.entity.SfExpressStateVo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *  数据库SQLDAO接口
 */
@MyBatisDao
public interface SfExpressStateDao extends CrudDao<SfExpressState> {
    List<SfExpressStateVo> findStateList(SfExpressState sfExpressState);
    Integer updateWaybill(@Param("sfExpressState") SfExpressState sfExpressState, @Param("expressSendId") String expressSendId);
}
