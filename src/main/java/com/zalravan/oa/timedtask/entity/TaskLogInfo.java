/*
 * Timed-task log record holding a success count kept as a String.
 */
package com.zalravan.oa.timedtask.entity;

/**
 * 定时任务日志信息实体
 */
public class TaskLogInfo {

    private String successCount;

}
