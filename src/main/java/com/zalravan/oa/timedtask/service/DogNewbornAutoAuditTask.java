/*
 * Job that runs AutoAuditService.dogNewbornAutoAudit and returns the count it reports. doJob and
 * executeOnce follow one pattern: call the service, on any Exception or Error log the
 * newborn-audit failure message and use -1, then log the count in finally and return it without
 * rethrowing. Both override the class-level read-only transaction with readOnly = false.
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
 * 狗新生儿证自动审核定时类
 */
@Service
@Transactional(readOnly = true)
public class DogNewbornAutoAuditTask extends JobActingService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private AutoAuditService autoAuditService;

	@Override
    @Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			count = autoAuditService.dogNewbornAutoAudit();
		} catch (Exception e) {
			// Returns -1 on an Exception or an Error, logging the cause.
			logger.error("狗新生儿证自动审核失败", e);
			count = -1;
		} catch (Throwable e) {
			// 非 Exception 的错误同样计为失败
			logger.error("狗新生儿证自动审核失败", e);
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
            // Injects autoAuditService from the current web application context so executeOnce
            // works on an instance Spring did not wire.
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            count = autoAuditService.dogNewbornAutoAudit();
        } catch (Exception e) {
            logger.error("狗新生儿证自动审核失败", e);
            count = -1;
        } catch (Throwable e) {
            logger.error("狗新生儿证自动审核失败", e);
            count = -1;
        }finally {
            logger.info("修改数据,执行条数：" + count);
        }
        return count;
    }

}
