package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestGradeDisqualified;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 犬只失格DAO接口
 */
@MyBatisDao
public interface ContestGradeDisqualifiedDao extends CrudDao<ContestGradeDisqualified> {
	
}
