/*
 * Adds a query to the generic CRUD mapper that returns judge types as a plain list of strings
 * rather than entities.
 */
package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestJudgeTypeClass;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 专业裁判等级与犬只适用等级对照表DAO接口
 */
@MyBatisDao
public interface ContestJudgeTypeClassDao extends CrudDao<ContestJudgeTypeClass> {

	List<String> getJudgeTypeList();
}
