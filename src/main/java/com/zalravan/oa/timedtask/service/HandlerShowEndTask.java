/*
 * Runs HandlerShowService.handlerShowEndReceive as a job, returning the service's count, or -1
 * after logging any Exception or Error, and logging the final count in both cases. doJob and
 * executeOnce share this body in a read-write transaction that overrides the class's read-only
 * default. executeOnce first injects the service from the current web application context.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.handler.service.HandlerShowService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 牵犬师赛事结束时间结束掉,状态变成赛事结束掉 定时作业
 */
@Service
@Transactional(readOnly = true)
public class HandlerShowEndTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	/**
	 * The container sets this field for doJob, and executeOnce injects it again before its own
	 * call.
	 */
	@Autowired
	private HandlerShowService handlerShowService;

	/**
	 * Count is the service's result, or -1 on an Exception or an Error. Exceptions are not
	 * rethrown, so callers cannot see the cause.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			
			count = handlerShowService.handlerShowEndReceive();
		} catch (Exception e) {
			logger.error("handlerShowEndReceive failed", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("handlerShowEndReceive failed", e);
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
			// This is done inside the try, so a failed injection is logged and reported as -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = handlerShowService.handlerShowEndReceive();
		} catch (Exception e) {
			logger.error("handlerShowEndReceive failed", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("handlerShowEndReceive failed", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
}
