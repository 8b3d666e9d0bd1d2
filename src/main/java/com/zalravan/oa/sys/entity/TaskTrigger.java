/*
 * Task trigger entity describing a scheduled job by class, group, name and description, plus an
 * execution-time expression and two state fields, all Strings over DataEntity. It does no parsing:
 * the class name and expression are carried as raw text for other code to interpret.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 任务触发器Entity
 */
public class TaskTrigger extends DataEntity<TaskTrigger> {

    private static final long serialVersionUID = 1L;
    private String executeState;		// 执行状态
    /**
     * A class name as text; nothing here loads or checks it, so a wrong name surfaces only where
     * it is resolved.
     */
    private String jobCls;		// 任务类
    private String jobGroup;		// 任务组
    private String jobInfo;		// 任务说明
    private String jobName;		// 任务名
    private String state;		// 状态
    /**
     * Raw expression text, not validated here.
     */
    private String timeFormat;		// 执行时间表达式

    public TaskTrigger() {
        super();
    }

    public String getExecuteState() {
        return executeState;
    }

    public void setExecuteState(String executeState) {
        this.executeState = executeState;
    }

    public String getJobCls() {
        return jobCls;
    }

    public void setJobCls(String jobCls) {
        this.jobCls = jobCls;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }
}
