/*
 * Maps groomer training courses. Beyond inherited CRUD, it lists courses by filter object, by key
 * and type values or by ids, reads the maximum code and looks a course up by code. It also
 * declares autoOffCourse and delCourseTeacher write calls.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerCourse;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 美容培训证课程管理DAO接口
 *
 */
@MyBatisDao
public interface GroomerCourseDao extends CrudDao<GroomerCourse> {

	List<GroomerCourse> findCourseList(GroomerCourse groomerCourse);

	/**
	 * String return, so a statement that finds no row gives null rather than failing; callers must
	 * check it.
	 */
	String getMaxCode();

	List<GroomerCourse> getCourseList(@Param("key") String key, @Param("method") String method, @Param("type")
			String type, @Param("diplomaLevel") String diplomaLevel);

	List<GroomerCourse> getGroomerCourseList(@Param("key") String key, @Param("type") String type, @Param("diplomaLevel") String diplomaLevel);


	/**
	 * The whole id list is exposed to the statement as ids; all matches come back in one list,
	 * empty when nothing matches.
	 */
	List<GroomerCourse> getByIds(@Param("ids") List<String> ids);

	/**
	 * Takes no argument; the int is the count MyBatis reports for the statement, such as affected
	 * rows for an update.
	 */
	int autoOffCourse();

	GroomerCourse getCourseByCode(@Param("code") String code);


	void delCourseTeacher(@Param("teacherId") String teacherId);
}
