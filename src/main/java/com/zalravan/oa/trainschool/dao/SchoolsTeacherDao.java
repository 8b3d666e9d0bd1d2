/*
 * MyBatis DAO for TeacherLecturer rows, adding two school-scoped lookups to the inherited CRUD
 * operations.
 */
package com.zalravan.oa.trainschool.dao;

import com.zalravan.oa.trainschool.entity.TeacherLecturer;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 学校讲师信息DAO接口
 */
@MyBatisDao
public interface SchoolsTeacherDao extends CrudDao<TeacherLecturer> {
    /**
     * Returns a single entity, so the name and school pair must match at most one row.
     */
    TeacherLecturer findTeacher(@Param("teacherName") String teacherName, @Param("schoolId") String schoolId);

    List<TeacherLecturer> findTeacherBySchoolId( @Param("schoolId") String schoolId);
}
