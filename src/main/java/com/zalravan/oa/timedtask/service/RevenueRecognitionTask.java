/*
 * Runs revenue recognition as a scheduled job by delegating all work to
 * SaPaymentDetailTotalService and returning its count, or -1 for any caught failure. doJob relies
 * on Spring having already injected the service. executeOnce first injects the service from the
 * current web application context, so it also works on an instance Spring did not build.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.finance.service.SaPaymentDetailTotalService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@Service
@Transactional(readOnly = true)
public class RevenueRecognitionTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private SaPaymentDetailTotalService saPaymentDetailTotalService;

	/**
	 * Overrides the class-wide read-only transaction so the service's updates can be written.
	 */
	@Transactional(readOnly = false)
	@Override
	int doJob(){
		int count = 0;
		// Exceptions and Errors are logged and return -1.
		try {
			count = saPaymentDetailTotalService.revenueRecognition();
		}catch(Exception e){
			count = -1;
			logger.error("修改数据,执行条数：" + count, e);
			return count;
		}catch(Throwable t){
			count = -1;
			logger.error("修改数据,执行条数：" + count, t);
			return count;
		}
		logger.info("修改数据,执行条数：" + count);
		return count;
	}

	@Transactional(readOnly = false)
	@Override
	public int executeOnce(){
		int count = 0;
		try {
			// Injection sits inside the try, so a failure to inject is also logged and reported as
			// -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = saPaymentDetailTotalService.revenueRecognition();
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
