/*
 * MyBatis mapper for MemberMobileLog rows, exposing only the inherited CRUD statements.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.MemberMobileLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface MemberMobileLogDao extends CrudDao<MemberMobileLog> {

}
