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
}
