/*
 * Job that runs GroomerCourseService.autoOffCourse and returns its count. Both entry points log
 * any Exception or Error with the course-removal failure message, answer -1 in place of the
 * exception, and log the resulting count in finally. Each is marked @Transactional(readOnly =
 * false) over the class default of read-only.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.groomer.service.GroomerCourseService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 美容业务老师课程自动下架
 */
@Service
@Transactional(readOnly = true)
public class GroomerCourseAutoOffTask extends JobActingService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private GroomerCourseService groomerCourseService;

	@Override
    @Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		try {
			count = groomerCourseService.autoOffCourse();
		} catch (Exception e) {
			// Failure value is -1.
			logger.error("课程自动下架执行失败", e);
			count = -1;
		} catch (Throwable e) {
			// 非 Exception 的错误同样计为失败
			logger.error("课程自动下架执行失败", e);
			count = -1;
		}finally {
			logger.info("修改数据,执行条数：" + count);
		}
		return count;
	}

	@Transactional(readOnly = false)
    @Override
    public int executeOnce(){
        int count = 0;
        try {
            // Wires groomerCourseService from the current web application context before the call;
            // with no context current the field may remain null and the call below then fails,
            // yielding -1.
            SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
            count = groomerCourseService.autoOffCourse();
        } catch (Exception e) {
            logger.error("课程自动下架执行失败", e);
            count = -1;
        } catch (Throwable e) {
            logger.error("课程自动下架执行失败", e);
            count = -1;
        }finally {
            logger.info("修改数据,执行条数：" + count);
        }
        return count;
    }

}
