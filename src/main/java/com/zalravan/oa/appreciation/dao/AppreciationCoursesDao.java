/*
 * Declares the MyBatis mapper for courses, adding course-ending and lookup-by-mobile operations to
 * the inherited CRUD methods.
 */
package com.zalravan.oa.appreciation.dao;

import com.zalravan.oa.appreciation.entity.AppreciationCourses;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 表彰管理-课程DAO接口
 *
 */
@MyBatisDao
public interface AppreciationCoursesDao extends CrudDao<AppreciationCourses> {

    void endCourses(AppreciationCourses one);

    /**
     * The mobile number is bound under the name mobile.
     */
    List<AppreciationCourses> findListByApplyMobile(@Param("mobile") String mobile);
}
