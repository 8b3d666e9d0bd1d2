/*
 * Scheduled job that calls MainShowsService.showEndReceive and returns its count, logging each
 * result, with -1 when an Exception or Error is thrown. doJob assumes Spring injected the service.
 * executeOnce injects it first from the current web context.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.show.service.MainShowsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@Service
@Transactional(readOnly = true)
public class ShowEndTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private MainShowsService mainShowsService;

	/**
	 * Method-level readOnly=false replaces the class-level read-only setting, which every method
	 * here would otherwise inherit.
	 */
	@Transactional(readOnly = false)
	@Override
	int doJob() {
		int count = 0;
		// Returns the service's count; -1 on any Exception or Error.
		try {
			count = mainShowsService.showEndReceive();
		}catch(Exception e){
			count = -1;
			logger.error("showEndReceive failed", e);
			logger.info("修改数据,执行条数：" + count);
			return count;
		}catch(Throwable t){
			count = -1;
			logger.error("showEndReceive failed with an error", t);
			logger.info("修改数据,执行条数：" + count);
			return count;
		}
		logger.info("修改数据,执行条数：" + count);
		return count;
	}

	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			// Injection must come before the service call; it sits inside the try so an injection
			// failure is also logged and reported as -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = mainShowsService.showEndReceive();
		}catch(Exception e){
			count = -1;
			logger.error("showEndReceive failed", e);
			logger.info("修改数据,执行条数：" + count);
			return count;
		}catch(Throwable t){
			count = -1;
			logger.error("showEndReceive failed with an error", t);
			logger.info("修改数据,执行条数：" + count);
			return count;
		}
		logger.info("修改数据,执行条数：" + count);
		return count;
	}
}
