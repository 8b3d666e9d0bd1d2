package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.Curriculum;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 美容学历课程管理DAO接口
 *
 */
@MyBatisDao
public interface CurriculumDao extends CrudDao<Curriculum> {

}
