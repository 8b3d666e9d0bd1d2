/*
 * Runs SfExpressStateService.overtimeReceive as a job, returning the service's count, or -1 after
 * logging any Exception or Error, and logging the final count either way. doJob relies on
 * container injection, whereas executeOnce injects the service itself from the current web
 * application context before the call. Both override the class's read-only transaction with a
 * read-write one.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.sfexpress.service.SfExpressStateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * @Description:超时自动改为已签收 定时作业
 */
@Service
@Transactional(readOnly = true)
public class OvertimeReceiveTask extends JobActingService{

	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private SfExpressStateService sfExpressStateService;
	
	/**
	 * Returns the service's count, or -1 on an Exception or an Error. Nothing is rethrown, so
	 * callers see only this number.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			count = sfExpressStateService.overtimeReceive();
			
		} catch (Exception e) {
			logger.error("超时自动签收执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("超时自动签收执行失败", e);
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
			// This runs inside the try, so a failed injection is also logged and reported as -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = sfExpressStateService.overtimeReceive();
		} catch (Exception e) {
			logger.error("超时自动签收执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("超时自动签收执行失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}

}
