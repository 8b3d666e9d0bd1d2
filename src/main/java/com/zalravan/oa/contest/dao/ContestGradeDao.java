/*
 * Adds a single-row grade lookup to the generic CRUD mapper, keyed by a grade string together with
 * a class number.
 */
package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestGrade;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 成绩组别DAO接口
 */
@MyBatisDao
public interface ContestGradeDao extends CrudDao<ContestGrade> {
	ContestGrade getByCodeAndAgeGroup(@Param("grade") String grade, @Param("classNo") String classNo);
}
