package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestCritic;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 评论DAO接口
 */
@MyBatisDao
public interface ContestCriticDao extends CrudDao<ContestCritic> {

}
