/*
 * Written exam paper record type that adds nothing to DataEntity except its serialization id.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 笔试卷Entity
 */
@Data
public class GroomerExamQuestionBank extends DataEntity<GroomerExamQuestionBank> {

    private static final long serialVersionUID = 1L;
}
