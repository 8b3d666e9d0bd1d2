/*
 * Declares the MyBatis mapper for courseware, adding the onoff update and a lookup by course to
 * the inherited CRUD methods.
 */
package com.zalravan.oa.appreciation.dao;

import com.zalravan.oa.appreciation.entity.AppreciationCourseware;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 表彰管理-课件DAO接口
 *
 */
@MyBatisDao
public interface AppreciationCoursewareDao extends CrudDao<AppreciationCourseware> {

    void onoff(AppreciationCourseware forOnoff);

    /**
     * The course id is bound under the name courseId.
     */
    List<AppreciationCourseware> findListByCourseId(@Param("courseId") String courseId);
}
