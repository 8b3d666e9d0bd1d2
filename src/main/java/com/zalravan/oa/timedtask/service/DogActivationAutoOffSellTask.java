/*
 * Job that runs DogActivationService.autoOffSell and returns the number it reports. doJob and
 * executeOnce share one shape: call the service, turn any logged Exception or Error into -1, log
 * the final count in finally, and return it. Neither method overrides the class-level
 * @Transactional(readOnly = true).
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
 * 狗活性化自动下架
 */
@Service
@Transactional(readOnly = true)
public class DogActivationAutoOffSellTask extends JobActingService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private DogActivationService dogActivationService;

    @Override
    int doJob() {
        int count = 0;
        try {
            count = dogActivationService.autoOffSell();
        } catch (Exception e) {
            logger.error("定时作业执行失败", e);
            // -1 marks failure.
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
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            // Runs after injection so that dogActivationService is set even when this instance was
            // not wired by Spring; a still-null field would land in the catch and give -1.
            count = dogActivationService.autoOffSell();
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
