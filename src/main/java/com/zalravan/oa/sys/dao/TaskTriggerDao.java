/*
 * MyBatis mapper for scheduled task triggers. It changes a trigger's state by id, lists all
 * triggers, and reads or updates each job's last execution time and execution state.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.TaskTrigger;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface TaskTriggerDao extends CrudDao<TaskTrigger> {

    /**
     * Takes the trigger entity and returns the updated row count, so zero means no trigger had
     * that id.
     */
    int changeState(TaskTrigger trigger);//根据ID更新状态
    /**
     * The job-level methods after this one are keyed on jobName rather than on the trigger id.
     */
    List<TaskTrigger> findAll();

    //更新最后起执行时间
    void renewExecuteTime(@Param("jobName") String jobName,@Param("date") Date date);

    //更新触发器的执行状态
    int renewExecuteState(@Param("executeState") String executeState,@Param("jobName") String jobName);

    //获取触发器的执行状态
    TaskTrigger getExecuteState(@Param("jobName") String jobName);
}
