/*
 * Job that runs AutoAuditService.dogBirthCertificateAutoAudit and returns the count it gives.
 * doJob and executeOnce each log any Exception or Error with the audit-failure message, return -1
 * instead of rethrowing, and log the final count in finally. Both declare @Transactional(readOnly
 * = false) over the class-level read-only default.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.sys.service.AutoAuditService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 犬注册证自动审核定时类
 */
@Service
@Transactional(readOnly = true)
public class DogBirthCertificateAutoAuditTask extends JobActingService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private AutoAuditService autoAuditService;

	@Override
    @Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			count = autoAuditService.dogBirthCertificateAutoAudit();
		} catch (Exception e) {
			logger.error("犬注册证自动审核失败", e);
			// -1 signals failure.
			count = -1;
		} catch (Throwable e) {
			logger.error("犬注册证自动审核失败", e);
			count = -1;
		}finally {
			logger.info("修改数据,执行条数：" + count);
		}
		return count;
	}

	@Override
	@Transactional(readOnly = false)
    public int executeOnce(){
        int count = 0;
        try {
            // Fills autoAuditService from the current web application context before the audit
            // call, so an instance created outside Spring still has its dependency.
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            count = autoAuditService.dogBirthCertificateAutoAudit();
        } catch (Exception e) {
            logger.error("犬注册证自动审核失败", e);
            count = -1;
        } catch (Throwable e) {
            logger.error("犬注册证自动审核失败", e);
            count = -1;
        }finally {
            logger.info("修改数据,执行条数：" + count);
        }
        return count;
    }

}
