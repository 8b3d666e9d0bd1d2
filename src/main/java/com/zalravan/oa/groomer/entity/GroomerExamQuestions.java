/*
 * Written exam question record type that declares no fields of its own beyond those of DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 笔试题目Entity
 */
@Data
public class GroomerExamQuestions extends DataEntity<GroomerExamQuestions> {

    private static final long serialVersionUID = 1L;
}
