/*
 * Describes one handler event with the same fields as GroomerShow: code, name, address, type, time
 * span, registration deadline, fee, test level and referee id, all with Lombok accessors.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 牵犬活动Entity
 */
@Data
public class HandlerShow extends DataEntity<HandlerShow> {

    private static final long serialVersionUID = 1L;

    /**
     * 报名截止时间
     */
    private Date registerEndTime;

    /**
     * 考试等级（无等级时为 none）
     */
    private String testLevel;

    /** 活动编号、名称、地点、类型、开始和结束时间、报名费、裁判（审查员ID） */
    private String showCode;
    private String showName;
    private String showAddress;
    private String showType;
    private Date startTime;
    private Date endTime;
    private String fee;
    private String referee;
}
