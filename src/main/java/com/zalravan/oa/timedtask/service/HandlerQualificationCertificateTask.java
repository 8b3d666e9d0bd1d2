/*
 * Runs HandlerQualificationCertificateService.deleteQualificationCertificate as a job, returning
 * its count, or -1 when anything is thrown. The stack trace goes to standard error rather than to
 * a logger. Both entry points share this logic inside a read-write transaction; executeOnce
 * differs only in first injecting its @Autowired field from the current web application context.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.handler.service.HandlerQualificationCertificateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/** 
 *	牵犬师：有效期取消的 定时作业
 */
@Service
@Transactional(readOnly = true)
public class HandlerQualificationCertificateTask extends JobActingService{
	@Autowired
	private HandlerQualificationCertificateService handlerQualificationCertificateService;

	/**
	 * Returns the service's count, or -1 if it throws an Exception or an Error. The failure
	 * is printed to standard error.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try{
			count = handlerQualificationCertificateService.deleteQualificationCertificate();
		}catch(Exception e){
			e.printStackTrace();
			count = -1;
		}catch(Throwable e){
			// Catching Throwable as well turns Errors into -1, so no throwable leaves either
			// method.
			e.printStackTrace();
			count = -1;
		}
		return count;
	}
	@Transactional(readOnly = false)
	@Override
	public int executeOnce(){
		int count = 0;
		try{
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = handlerQualificationCertificateService.deleteQualificationCertificate();
		}catch(Exception e){
			e.printStackTrace();
			count = -1;
		}catch(Throwable e){
			e.printStackTrace();
			count = -1;
		}
		return count;
	}
}
