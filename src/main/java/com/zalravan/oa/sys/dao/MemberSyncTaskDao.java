/*
 * MyBatis mapper for MemberSyncTask rows, declaring nothing beyond the inherited CRUD statements.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.MemberSyncTask;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface MemberSyncTaskDao extends CrudDao<MemberSyncTask> {
}
