/*
 * Option of a written exam question; it declares no fields and uses only those inherited from
 * DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 笔试题目选项Entity
 */
@Data
public class GroomerExamQuestionsOptions extends DataEntity<GroomerExamQuestionsOptions> {

    private static final long serialVersionUID = 1L;
}
