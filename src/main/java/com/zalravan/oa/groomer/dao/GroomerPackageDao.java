/*
 * Maps certificate packages, adding to inherited CRUD one read of the highest apply code.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerPackage;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 证书办理DAO接口
 *
 */
@MyBatisDao
public interface GroomerPackageDao extends CrudDao<GroomerPackage> {

    /**
     * Boxed Integer, so a null result comes back as null instead of making MyBatis throw; callers
     * must check it.
     */
    Integer getMaxApplyCode();
}
