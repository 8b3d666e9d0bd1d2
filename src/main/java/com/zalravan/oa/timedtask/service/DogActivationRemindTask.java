/*
 * Job that calls DogActivationService.dogActivationRemind once per day value in
 * DOG_ACTIVATION_REMIND_DAY_AFTER_SEND, in list order, and returns the summed counts. Any
 * Exception or Error stops the loop, is logged, and makes the result -1; the finally block logs
 * whatever count results. executeOnce wires its @Autowired field before the loop.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.dog.service.DogActivationService;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 狗活性化提醒
 */
@Service
@Transactional(readOnly = true)
public class DogActivationRemindTask extends JobActingService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Day values passed one by one to dogActivationRemind, in this order: 7, 30, then 143. The
     * list is public, static and a mutable ArrayList, so any change to it alters every later run.
     */
    public static final List<Integer> DOG_ACTIVATION_REMIND_DAY_AFTER_SEND
        = Lists.newArrayList(7, 30, 143);

    @Autowired
    private DogActivationService dogActivationService;

    @Override
    int doJob() {
        int count = 0;
        try {
            // With results 2, 0 and 4 for days 7, 30 and 143, count ends at 6.
            for (Integer day : DOG_ACTIVATION_REMIND_DAY_AFTER_SEND) {
                count += dogActivationService.dogActivationRemind(day);
            }
        } catch (Exception e) {
            logger.error("定时作业执行失败", e);
            // This replaces any partial sum. If days 7 and 30 return 3 and 5 and day 143 throws an
            // Exception or an Error, the result is -1.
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
            for (Integer day : DOG_ACTIVATION_REMIND_DAY_AFTER_SEND) {
                count += dogActivationService.dogActivationRemind(day);
            }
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
