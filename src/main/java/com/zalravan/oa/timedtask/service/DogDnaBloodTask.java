/*
 * Job that calls RestDogDnaBloodService.updatePedigreeCertified and reports a status code through
 * the count variable. doJob and executeOnce catch and log every Throwable instead of rethrowing,
 * and both declare @Transactional(readOnly = false) over the class-level read-only default;
 * executeOnce also wires its own field first.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.restful.v1.dog.service.RestDogDnaBloodService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 狗 DNA 血自动定时类
 */
@Service
@Transactional(readOnly = true)
public class DogDnaBloodTask extends JobActingService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private RestDogDnaBloodService restDogDnaBloodService;

	@Override
    @Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			restDogDnaBloodService.updatePedigreeCertified();
		} catch (Exception e) {
			// Only the failure paths change count, so the result is either 0 or -1.
			logger.error("修改数据失败", e);
			count = -1;
		} catch (Throwable e) {
			// 非 Exception 的错误同样计为失败
			logger.error("修改数据失败", e);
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
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            // Calls the service only after injection; if no web application context is current the
            // field can stay null, which lands in the catch and returns -1.
            restDogDnaBloodService.updatePedigreeCertified();
        } catch (Exception e) {
            logger.error("修改数据失败", e);
            count = -1;
        } catch (Throwable e) {
            logger.error("修改数据失败", e);
            count = -1;
        }finally {
            logger.info("修改数据,执行条数：" + count);
        }
        return count;
    }

}
