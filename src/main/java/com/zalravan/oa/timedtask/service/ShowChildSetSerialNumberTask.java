/*
 * Scheduled job that sets serial numbers on child shows through ChildShowsService and returns the
 * service's count, or -1 when the call throws. doJob and executeOnce log and return the same way.
 * executeOnce differs only in pulling its dependencies from the current web application context
 * before the call, so it can run outside normal bean creation.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.show.service.ChildShowsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@Service
@Transactional(readOnly = true)
public class ShowChildSetSerialNumberTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private ChildShowsService childShowsService;

	@Transactional(readOnly = false)
	@Override
	int doJob() {
		int count = 0;
		// Exceptions and Errors return -1, distinct from a run that changed nothing.
		try {
			count = childShowsService.setSerialNumber();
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

	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			// Fills the @Autowired field from the current web application context; without it a
			// hand-made instance would reach a null service, which the catch turns into -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = childShowsService.setSerialNumber();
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
