/*
 * Runs MemberService.restoreMemberDogNoseDetection as a job and returns its count, or -1 after
 * logging any Exception or Error. Both entry points use a read-write transaction over the class's
 * read-only default and log the final count. executeOnce also injects the service from the current
 * web application context before the call.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.sys.service.user.MemberService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * @Description:续期狗鼻检测
 */
@Service
@Transactional(readOnly = true)
public class MemberDogNoseDetectionTask extends JobActingService{
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private MemberService memberService;
	
	/**
	 * Result is the service's count, or -1 on an Exception or an Error. The failure is logged
	 * along with the count.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try{
			count = memberService.restoreMemberDogNoseDetection();
		}catch(Exception e){
			logger.error("续期狗鼻检测执行失败", e);
			count = -1;
		}catch(Throwable e){
			count = -1;
			logger.error("续期狗鼻检测执行失败", e);
			
		}
		// This is logged on every path, so failures show up as a count of -1.
		logger.info("修改数据,执行条数："+count);
		return count;
	}
	
	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			// This runs inside the try, so an injection failure becomes -1 instead of escaping.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = memberService.restoreMemberDogNoseDetection();
		} catch (Exception e) {
			logger.error("续期狗鼻检测执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("续期狗鼻检测执行失败", e);
			count = -1;
		}
		logger.info("修改数据,执行条数："+count);
		return count;
	}
	
}
