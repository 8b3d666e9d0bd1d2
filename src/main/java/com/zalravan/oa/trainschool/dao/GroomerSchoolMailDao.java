package com.zalravan.oa.trainschool.dao;

import com.zalravan.oa.trainschool.entity.GroomerSchoolMail;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 美容师学校之间信件管理DAO接口
 */
@MyBatisDao
public interface GroomerSchoolMailDao extends CrudDao<GroomerSchoolMail> {

}
