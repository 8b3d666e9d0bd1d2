/*
 * Runs GroomerShowService.groomerShowEndReceive as a job and returns its count, or -1 after
 * logging any Exception or Error. doJob relies on the container having injected the service, while
 * executeOnce first injects it itself from the current web application context. Both use a
 * read-write transaction over the class's read-only default.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.groomer.service.GroomerShowService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 美容师赛事结束时间结束掉,状态变成赛事结束掉 定时作业
 */
@Service
@Transactional(readOnly = true)
public class GroomerShowEndTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private GroomerShowService groomerShowService;

	/**
	 * Returns the service's count, or -1 on an Exception or an Error. The failure is logged
	 * but not rethrown; the count is logged as well.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			
			count = groomerShowService.groomerShowEndReceive();
		} catch (Exception e) {
			logger.error("赛事结束作业执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("赛事结束作业执行失败", e);
			count = -1;
		}
		// This runs on both paths, so a failed run is logged as a count of -1 after its error.
		logger.info("修改数据,执行条数："+count);
		return count;
	}
	
	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = groomerShowService.groomerShowEndReceive();
		} catch (Exception e) {
			logger.error("赛事结束作业执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("赛事结束作业执行失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
}
