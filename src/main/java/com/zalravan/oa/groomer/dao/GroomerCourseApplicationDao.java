/*
 * Maps groomer course applications. Besides inherited CRUD, it looks applications up by member
 * code alone or by member code plus course id, and counts them per course, with each argument
 * bound by its @Param name.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerCourseApplication;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 美容师报名申请DAO接口
 *
 */
@MyBatisDao
public interface GroomerCourseApplicationDao extends CrudDao<GroomerCourseApplication> {

	/**
	 * Single-object return: null when no row matches, and MyBatis throws if the statement yields
	 * more than one row for the pair.
	 */
	GroomerCourseApplication getOneByMemberCodeACourseId(@Param("memberCode") String memberCode, @Param("courseId") String courseId);


	List<GroomerCourseApplication> findByMemberCode(@Param("memberCode") String memberCode);
	int countByCourseId(@Param("courseId") String courseId);
}
