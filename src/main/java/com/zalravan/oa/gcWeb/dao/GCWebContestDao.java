/*
 * MyBatis mapper for contest records that adds no methods, so every query and write comes from the
 * inherited CrudDao contract.
 */
package com.zalravan.oa.gcWeb.dao;

import com.zalravan.oa.gcWeb.entity.GCWebContest;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface GCWebContestDao extends CrudDao<GCWebContest> {

}
