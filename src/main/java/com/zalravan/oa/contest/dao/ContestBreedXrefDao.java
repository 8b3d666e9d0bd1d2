package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestBreedXref;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 展会品种对照表DAO接口
 */
@MyBatisDao
public interface ContestBreedXrefDao extends CrudDao<ContestBreedXref> {

}
