/*
 * Grooming course service that adds one scheduled job to the inherited CRUD methods. autoOffCourse
 * runs the DAO's bulk off-shelf update inside a writable transaction and returns the number of
 * affected rows.
 */
package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.GroomerCourseDao;
import com.zalravan.oa.groomer.entity.GroomerCourse;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容培训证课程管理Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerCourseService extends CrudService<GroomerCourseDao, GroomerCourse> {

	/**
	 * 课程自动下架（定时作业）
	 * 
	 * @return 下架的课程条数
	 */
	@Transactional(readOnly = false)
	public int autoOffCourse() {
		return dao.autoOffCourse();
	}

}
