package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.TaskLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

//任务执行日志
@MyBatisDao
public interface TaskLogDao extends CrudDao<TaskLog> {
    /**
     * 判断是否存在任务正在执行
     */
    TaskLog validateExecute(@Param("jobName") String jobName);

    /**
     * 日志导出
     */
    List<TaskLog> getLog();
}
