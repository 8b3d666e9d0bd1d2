/*
 * Runs the groomer qualification-certificate service's deleteQualificationCertificate call as a
 * job and reports its count, or -1 on any failure. doJob and executeOnce make the same call in a
 * read-write transaction that overrides the class's read-only default. executeOnce first injects
 * its @Autowired field from the current web application context.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.groomer.service.GroomerQualificationCertificateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/** 
 *	美容师：有效期取消的 定时作业
 */
@Service
@Transactional(readOnly = true)
public class GroomerQualificationCertificateTask extends JobActingService{
	@Autowired
	private GroomerQualificationCertificateService groomerQualificationCertificateService;

	/**
	 * Returns the service's count, or -1 if it throws an Exception or an Error. The failure
	 * is printed to standard error.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try{
			count = groomerQualificationCertificateService.deleteQualificationCertificate();
		}catch(Exception e){
			e.printStackTrace();
			count = -1;
		}catch(Throwable e){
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
			// This injection runs inside the try, so a failed injection also ends as -1 rather
			// than escaping as an exception.
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			count = groomerQualificationCertificateService.deleteQualificationCertificate();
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
