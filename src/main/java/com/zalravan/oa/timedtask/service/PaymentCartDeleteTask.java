/*
 * Runs PaymentOrderService.paymentCartDelete as a job and returns its count, or -1 after logging
 * any Exception or Error; the final count is logged on every path. Both entry points run
 * read-write over the class's read-only default. executeOnce first injects the service from the
 * current web application context, so the field is set even on an instance the container did not
 * build.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.finance.service.PaymentOrderService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * @Description:删除购物车数据 定时作业 
 */
@Service
@Transactional(readOnly = true)
public class PaymentCartDeleteTask extends JobActingService{
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private PaymentOrderService paymentOrderService;

	/**
	 * Result is the service's count, or -1 on an Exception or an Error. A failed run
	 * therefore does not look the same as an empty run.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			
			count = paymentOrderService.paymentCartDelete();
		} catch (Exception e) {
			logger.error("删除购物车数据失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("删除购物车数据失败", e);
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
			// This is kept in the try, so an injection failure is logged and counted as -1.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = paymentOrderService.paymentCartDelete();
		} catch (Exception e) {
			logger.error("删除购物车数据失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("删除购物车数据失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
}
