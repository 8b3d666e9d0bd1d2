/*
 * Runs DeductCostService.aotoRenew as a job and returns the service's count, or -1 after logging
 * any Exception or Error; the final count is logged either way. doJob expects the container to
 * have injected the service, while executeOnce injects it first from the current web application
 * context. Both run read-write despite the class's read-only default.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.finance.service.DeductCostService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * @Description:会员自动续费定时器 
 */
@Service
@Transactional(readOnly = true)
public class MemberAutoRenewTask extends JobActingService{

	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private DeductCostService deductCostService;
	
	/**
	 * Returns the service's count, or -1 on an Exception or an Error. Nothing is rethrown, so
	 * the caller sees only this number.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try{
			count = deductCostService.aotoRenew();
		}catch(Exception e){
			logger.error("会员自动续费执行异常", e);
			count = -1;
		}catch(Throwable e){
			logger.error("会员自动续费执行异常", e);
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
			// This is kept inside the try, so a failed injection is also logged and reported as
			// -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = deductCostService.aotoRenew();
		} catch (Exception e) {
			logger.error("会员自动续费执行异常", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("会员自动续费执行异常", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
}
