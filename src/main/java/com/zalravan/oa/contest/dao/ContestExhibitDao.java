/*
 * Adds a grade-only update and contest-scoped list queries to the generic CRUD mapper for
 * exhibited dogs; each @Param name is what the mapper SQL binds.
 */
package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestExhibit;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 展会展示犬DAO接口
 */
@MyBatisDao
public interface ContestExhibitDao extends CrudDao<ContestExhibit> {
	/**
	 * The int result is the MyBatis affected-row count.
	 */
	public int updateGrade(ContestExhibit contestExhibit);
	public List<ContestExhibit> getExhibitListByContest(@Param("contestId") String contestId,@Param("type") String type);
	public List<String> getAllContestEventList();
}
