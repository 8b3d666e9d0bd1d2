/*
 * Task log entity describing one job execution: when it ran, how it was started, the job's group,
 * name and description, and the outcome as a success count and state. Values are stored and
 * returned unchanged over DataEntity, so the record reflects exactly what the writer set.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 任务日志Entity
 */
public class TaskLog extends DataEntity<TaskLog> {

    private static final long serialVersionUID = 1L;
    /**
     * Stored as the passed Date reference, not copied.
     */
    private Date executeTime;		// 执行时间
    private String executeType;		// 执行方式
    private String jobGroup;		// 任务组
    private String jobInfo;		// 任务说明
    private String jobName;		// 任务名
    /**
     * A String, not a number, so totals across logs require parsing, and a non-numeric value is
     * not rejected here.
     */
    private String successCount;		// 成功条数
    private String successState;		// 成功状态

    public TaskLog() {
        super();
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public String getJobGroup() {
        return jobGroup;
    }

    public void setJobGroup(String jobGroup) {
        this.jobGroup = jobGroup;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(String jobInfo) {
        this.jobInfo = jobInfo;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public String getSuccessState() {
        return successState;
    }

    public void setSuccessState(String successState) {
        this.successState = successState;
    }
}
