/*
 * Test job that calls MainShowsService.updateRegisterFlag in both doJob and executeOnce;
 * executeOnce first injects dependencies from the current web context.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.show.service.MainShowsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 测试用 定时任务
 */
@Service
@Transactional(readOnly = true)
public class TestTask extends JobActingService {
	@Autowired
	private MainShowsService mainShowsService;

	@Transactional(readOnly = false)
	@Override
	int doJob() {
		// Returns 0 however many rows change, since the service result is not kept; only a caught
		// Exception sets -1, and an Error leaves 0.
		int count = 0;
		try {
			mainShowsService.updateRegisterFlag();
		}catch(Exception e){
			e.printStackTrace();
			count = -1;
		}catch(Throwable t){}
		return count;
	}
	
	@Transactional(readOnly = false)
	@Override
	public int executeOnce() {
		int count = 0;
		try {
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			mainShowsService.updateRegisterFlag();
		}catch(Exception e){
			e.printStackTrace();
			count = -1;
		}catch(Throwable t){}
		return count;
	}
}
