/*
 * Runs MemberRemindService.memberRemind as a job and returns its count, or -1 after logging any
 * Exception or Error, with the final count logged in every case. doJob uses the container-injected
 * service, while executeOnce first injects it from the current web application context. Both run
 * in a read-write transaction that overrides the class's read-only default.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.sys.service.MemberRemindService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * @Description:会员续期提醒定时器接口 
 */
@Service
@Transactional(readOnly = true)
public class MemberRemindTask extends JobActingService{
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private MemberRemindService memberRemindService;
	
	/**
	 * Returns the service's count, or -1 on an Exception or an Error. Failures are logged
	 * but not rethrown.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try{
			//获取需要续期提醒的会员卡信息
			count = memberRemindService.memberRemind();
			
		}catch(Exception e){
			logger.error("定时作业执行失败", e);
			count = -1;
		}catch(Throwable e){
			logger.error("定时作业执行失败", e);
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
			// This runs inside the try, so a failed injection is logged and returned as -1, like a
			// failed reminder run.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = memberRemindService.memberRemind();
		} catch (Exception e) {
			logger.error("定时作业执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("定时作业执行失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
}
