/*
 * Scheduled job that runs the unpaid-order deletion in PaymentOrderService and returns how many
 * rows it changed. doJob is the scheduled entry. executeOnce is a one-off entry that first injects
 * its own dependencies from the current web application context. Both return -1 when anything is
 * thrown.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.finance.service.PaymentOrderService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@Service
@Transactional(readOnly = true)
public class UnpayedOrderDeleteTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private PaymentOrderService paymentOrderService;

	/**
	 * 未完成支付订单定时删除任务
	 * @return 修改数据数量
	 */
	@Transactional(readOnly = false)
	@Override
	int doJob() {
		int count = 0;
		// Returns the service's count; -1 on an Exception or an Error, so a failed run is not
		// mistaken for a run that changed nothing.
		try {
			count = paymentOrderService.unpayedOrderDelete();
		}catch(Exception e){
			logger.error("定时作业执行失败", e);
			count = -1;
			logger.info("修改数据,执行条数：" + count);
			return count;
		}catch(Throwable t){
			// For an Error, the count is logged once at error level with the stack trace, instead
			// of the separate error and info lines used for an Exception.
			count = -1;
			logger.error("修改数据,执行条数：" + count, t);
			return count;
		}
		logger.info("修改数据,执行条数：" + count);
		return count;
	}

	/**
	 * 测试用未完成支付订单定时删除任务方法
	 * @return 修改数据数量
	 */
	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = paymentOrderService.unpayedOrderDelete();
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
