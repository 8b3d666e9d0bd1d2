package com.zalravan.oa.appreciation.dao;

import com.zalravan.oa.appreciation.entity.AppreciationCoursesCoursewareRef;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 表彰管理-课程与课件关系DAO接口
 *
 */
@MyBatisDao
public interface AppreciationCoursesCoursewareRefDao extends CrudDao<AppreciationCoursesCoursewareRef> {

}
