/*
 * Groomer written exam information record with no fields beyond those that DataEntity supplies.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容师笔试信息Entity
 */
@Data
public class GroomerWrittenExamInfo extends DataEntity<GroomerWrittenExamInfo> {

    private static final long serialVersionUID = 1L;
}
