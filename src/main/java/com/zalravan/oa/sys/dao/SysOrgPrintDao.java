/*
 * MyBatis mapper for per-organisation print quota records, adding a single-row lookup by org id.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.SysOrgPrint;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 会员打印数量DAO接口
 */
@MyBatisDao
public interface SysOrgPrintDao extends CrudDao<SysOrgPrint> {

    /**
     * Returns null when no row matches the org id.
     */
    SysOrgPrint getByOrgId(@Param("orgId") String orgId);
}
