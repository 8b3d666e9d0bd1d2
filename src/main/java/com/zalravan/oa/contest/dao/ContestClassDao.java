/*
 * Adds a MyBatis lookup of a single contest class by its class number to the generic CRUD
 * operations inherited from CrudDao.
 */
package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestClass;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 赛犬等级DAO接口
 */
@MyBatisDao
public interface ContestClassDao extends CrudDao<ContestClass> {
	ContestClass getByClassNo(@Param("classNo") String classNo);
}
