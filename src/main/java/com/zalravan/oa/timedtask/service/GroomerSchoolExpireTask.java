/*
 * Wraps TrainingInstitutionService.expireGroomerSchool as a job that returns the service's count,
 * or -1 after logging the failure. Both entry points run in a read-write transaction that
 * overrides the class-level read-only default, and each logs the final count, including -1.
 * executeOnce also injects the service from the current web application context before calling it.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.trainschool.service.TrainingInstitutionService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 美容师培训学校过期 定时作业
 */
@Service
@Transactional(readOnly = true)
public class GroomerSchoolExpireTask extends JobActingService {
	private final Logger logger =  LoggerFactory.getLogger(getClass());
	@Autowired
	private TrainingInstitutionService trainingInstitutionService;

	/**
	 * Result is the service's count, or -1 on an Exception or an Error. Nothing is rethrown, so
	 * callers see only this number.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			
			count = trainingInstitutionService.expireGroomerSchool();
		} catch (Exception e) {
			logger.error("美容师培训学校过期作业执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("美容师培训学校过期作业执行失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
	
	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			// This runs inside the try, so an injection failure is logged and returned as -1, the
			// same as a service failure.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = trainingInstitutionService.expireGroomerSchool();
		} catch (Exception e) {
			logger.error("美容师培训学校过期作业执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("美容师培训学校过期作业执行失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
}
