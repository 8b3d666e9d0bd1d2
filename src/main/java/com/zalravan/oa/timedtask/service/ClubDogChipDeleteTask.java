/*
 * Job that runs ClubDogChipDeleteService.removeDogChipChangeNoOrder and returns its count. Both
 * doJob and executeOnce catch every Throwable, log it, turn it into -1, then log the count in
 * finally, so callers receive a number rather than an exception. executeOnce differs only in first
 * wiring its own @Autowired field.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.partner.club.service.ClubDogChipDeleteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 俱乐部犬芯片变更无订单数据清理定时任务
 */
@Service
@Transactional(readOnly = true)
public class ClubDogChipDeleteTask extends JobActingService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private ClubDogChipDeleteService clubDogChipDeleteService;
	
	/**
	 * Returns the service count, or -1 when an Exception or an Error is thrown.
	 */
	@Override
    @Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			count = clubDogChipDeleteService.removeDogChipChangeNoOrder();
		} catch (Exception e) {
			logger.error("定时作业执行失败", e);
			count = -1;
		} catch (Throwable e) {
			logger.error("定时作业执行失败", e);
			count = -1;
		}finally {
			// Runs on every path, so the log shows -1 for failures.
			logger.info("修改数据,执行条数：" + count);
		}
		return count;
	}

	@Override
	@Transactional(readOnly = false)
    public int executeOnce(){
        int count = 0;
        try {
            // Injects the @Autowired service from the current web application context, for an
            // instance Spring did not create; without a current context the field stays null and
            // the call below fails, returning -1.
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            count = clubDogChipDeleteService.removeDogChipChangeNoOrder();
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
