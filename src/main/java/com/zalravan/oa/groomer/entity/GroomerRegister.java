/*
 * Grooming registration linked to its GroomerShow, with grade publication time, review remarks and
 * a leave-cancel flag. The year sits in the first four characters of showCode, so
 * showCode.substring(0, 4) yields it.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 美容报名Entity
 */
@Data
public class GroomerRegister extends DataEntity<GroomerRegister> {

    private static final long serialVersionUID = 1L;

    /**
     * 赛事编号（前4位为年份）
     */
    private String showCode;

    /**
     * 报名的美容活动
     */
    private GroomerShow groomerShow;

    /**
     * 成绩公布时间
     */
    private Date gradeTime;

    /**
     * 审核备注
     */
    private String reviewRemarks;

    /**
     * 请假取消标识（1已取消）
     */
    private String leaveCancel;
}
