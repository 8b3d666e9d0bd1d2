/*
 * Job that runs DogActivationService.autoStateDown and passes its count back. Each entry point
 * calls the service once, logs any Exception or Error and substitutes -1, then logs the count in
 * finally and returns it. Both methods keep the class-level @Transactional(readOnly = true), as
 * neither declares its own.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.dog.service.DogActivationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 狗活性化自动状态下调
 */
@Service
@Transactional(readOnly = true)
public class DogActivationAutoStateDownTask extends JobActingService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private DogActivationService dogActivationService;

    @Override
    int doJob() {
        // Result is the service count, or -1 after an Exception or an Error.
        int count = 0;
        try {
            count = dogActivationService.autoStateDown();
        } catch (Exception e) {
            logger.error("定时作业执行失败", e);
            count = -1;
        } catch (Throwable e) {
            logger.error("定时作业执行失败", e);
            count = -1;
        }finally {
            logger.info("修改数据,执行条数：" + count);
        }
        return count;
    }

    @Override
    public int executeOnce(){
        int count = 0;
        try {
            // Wires dogActivationService from the current web application context first, since
            // executeOnce can run on an instance Spring did not build and this call fills the
            // field in that case.
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            count = dogActivationService.autoStateDown();
        } catch (Exception e) {
            logger.error("定时作业执行失败", e);
            count = -1;
        } catch (Throwable e) {
            logger.error("定时作业执行失败", e);
            count = -1;
        }finally {
            logger.info("修改数据,执行条数：" + count);
        }
        return count;
    }

}
