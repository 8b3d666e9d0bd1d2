/*
 * Scheduled job that updates show register flags via MainShowsService.updateRegisterFlag and
 * returns the count the service gives back. doJob serves the scheduled run. executeOnce serves a
 * one-off run that first pulls its dependencies from the current web application context. Both log
 * the count and return -1 when anything is thrown.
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
public class ShowUpdateRegisterFlagTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private MainShowsService mainShowsService;

	@Transactional(readOnly = false)
	@Override
	int doJob() {
		int count = 0;
		// Errors and Exceptions are both caught and report -1, distinct from no rows changed.
		try {
			count = mainShowsService.updateRegisterFlag();
		}catch(Exception e){
			logger.error("定时作业执行失败", e);
			count = -1;
			logger.info("修改数据,执行条数：" + count);
			return count;
		}catch(Throwable t){
			logger.error("定时作业执行失败", t);
			count = -1;
			logger.info("修改数据,执行条数：" + count);
			return count;
		}
		logger.info("修改数据,执行条数：" + count);
		return count;
	}

	/**
	 * Exception is caught first and Throwable second, so no failure leaves this method; callers
	 * only ever see the service's count or -1.
	 */
	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = mainShowsService.updateRegisterFlag();
		}catch(Exception e){
			logger.error("定时作业执行失败", e);
			count = -1;
			logger.info("修改数据,执行条数：" + count);
			return count;
		}catch(Throwable t){
			logger.error("定时作业执行失败", t);
			count = -1;
			logger.info("修改数据,执行条数：" + count);
			return count;
		}
		logger.info("修改数据,执行条数：" + count);
		return count;
	}
}
